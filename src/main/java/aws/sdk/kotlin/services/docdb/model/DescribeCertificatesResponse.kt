/*
 * Holds the result of a certificate listing call: a nullable list of Certificate values and a
 * nullable marker string. The Builder, reached from the companion invoke or copy, supplies both,
 * and equals, hashCode and toString treat the two fields as the whole state.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCertificatesResponse private constructor(builder: Builder) {
    public val certificates: List<Certificate>? = builder.certificates
    public val marker: String? = builder.marker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeCertificatesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCertificatesResponse(")
        // An empty list prints as [] and an unset one as null, so the output tells the two apart.
        append("certificates=$certificates,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificates?.hashCode() ?: 0
        // Example: with certificates null and a marker whose hash is m, the result is 31 * 0 + m =
        // m.
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeCertificatesResponse
        // An empty list and a null list are unequal.
        if (certificates != other.certificates) return false
        if (marker != other.marker) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeCertificatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificates: List<Certificate>? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeCertificatesResponse) : this() {
            this.certificates = x.certificates
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): DescribeCertificatesResponse = DescribeCertificatesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

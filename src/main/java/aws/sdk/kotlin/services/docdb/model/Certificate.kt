/*
 * Holds one certificate's ARN, identifier, type, thumbprint and validity window as an immutable
 * value. Callers build it through the companion invoke, which applies a block to a fresh Builder
 * and calls build. copy starts from a Builder filled from an existing instance, so only the fields
 * the block sets change. equals and hashCode compare all six fields, so two certificates holding
 * the same values behave as the same map key.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so instances come only from Builder.build. Each property reads the
 * builder once, so reassigning a builder var later does not change a built certificate.
 */
public class Certificate private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn
    public val certificateIdentifier: String? = builder.certificateIdentifier
    public val certificateType: String? = builder.certificateType
    public val thumbprint: String? = builder.thumbprint
    /**
     * validFrom and validTill are independent optional instants; nothing here checks that
     * validFrom comes before validTill.
     */
    public val validFrom: Instant? = builder.validFrom
    public val validTill: Instant? = builder.validTill

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Certificate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Certificate(")
        append("certificateArn=$certificateArn,")
        append("certificateIdentifier=$certificateIdentifier,")
        append("certificateType=$certificateType,")
        append("thumbprint=$thumbprint,")
        append("validFrom=$validFrom,")
        append("validTill=$validTill")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31 in declaration order, and a null field
        // contributes 0. For example, an instance with only certificateArn set hashes to
        // certificateArn.hashCode() times 31 to the fifth power, wrapping on Int overflow.
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (certificateIdentifier?.hashCode() ?: 0)
        result = 31 * result + (certificateType?.hashCode() ?: 0)
        result = 31 * result + (thumbprint?.hashCode() ?: 0)
        result = 31 * result + (validFrom?.hashCode() ?: 0)
        result = 31 * result + (validTill?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact class comparison rather than an is-check, so an instance of a different
        // class never equals this one.
        if (other == null || this::class != other::class) return false
        other as Certificate
        if (certificateArn != other.certificateArn) return false
        if (certificateIdentifier != other.certificateIdentifier) return false
        if (certificateType != other.certificateType) return false
        if (thumbprint != other.thumbprint) return false
        if (validFrom != other.validFrom) return false
        if (validTill != other.validTill) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Certificate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateArn: String? = null
        public var certificateIdentifier: String? = null
        public var certificateType: String? = null
        public var thumbprint: String? = null
        public var validFrom: Instant? = null
        public var validTill: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Certificate) : this() {
            this.certificateArn = x.certificateArn
            this.certificateIdentifier = x.certificateIdentifier
            this.certificateType = x.certificateType
            this.thumbprint = x.thumbprint
            this.validFrom = x.validFrom
            this.validTill = x.validTill
        }

        @PublishedApi
        internal fun build(): Certificate = Certificate(this)

        // Returns the builder as is; it corrects nothing.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

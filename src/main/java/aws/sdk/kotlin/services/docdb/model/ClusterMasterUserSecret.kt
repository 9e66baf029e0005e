/*
 * Holds the key identifier, secret ARN and secret status for a cluster's master user secret, all
 * optional strings, as an immutable value. It is created through the companion invoke, which runs
 * a configuration block on a new Builder and builds it. copy runs a block over a Builder
 * pre-filled from this instance, so fields the block leaves alone keep their values. Equality and
 * hashing cover all three fields in declaration order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClusterMasterUserSecret private constructor(builder: Builder) {
    public val kmsKeyId: String? = builder.kmsKeyId
    public val secretArn: String? = builder.secretArn
    /**
     * secretStatus is a plain string, so any value is accepted without checking.
     */
    public val secretStatus: String? = builder.secretStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterMasterUserSecret = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClusterMasterUserSecret(")
        append("kmsKeyId=$kmsKeyId,")
        append("secretArn=$secretArn,")
        append("secretStatus=$secretStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // With all three fields null the hash is 0. With only secretStatus set the hash is
        // secretStatus.hashCode(), because the earlier zeros stay zero when multiplied by 31.
        var result = kmsKeyId?.hashCode() ?: 0
        result = 31 * result + (secretArn?.hashCode() ?: 0)
        result = 31 * result + (secretStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the identical runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false
        other as ClusterMasterUserSecret
        if (kmsKeyId != other.kmsKeyId) return false
        if (secretArn != other.secretArn) return false
        if (secretStatus != other.secretStatus) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ClusterMasterUserSecret = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyId: String? = null
        public var secretArn: String? = null
        public var secretStatus: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ClusterMasterUserSecret) : this() {
            this.kmsKeyId = x.kmsKeyId
            this.secretArn = x.secretArn
            this.secretStatus = x.secretStatus
        }

        @PublishedApi
        internal fun build(): ClusterMasterUserSecret = ClusterMasterUserSecret(this)

        // Hands back the same builder without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

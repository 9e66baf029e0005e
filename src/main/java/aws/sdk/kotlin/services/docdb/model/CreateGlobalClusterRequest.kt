/*
 * Holds the inputs for creating a global cluster as an immutable object built through its nested
 * Builder. The companion invoke and copy both run a lambda against a Builder and then call build,
 * which passes the Builder to the private constructor. After that, the values cannot change.
 * equals and hashCode read the same seven properties, so equal objects always hash alike.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGlobalClusterRequest private constructor(builder: Builder) {
    public val databaseName: String? = builder.databaseName
    /**
     * A Boolean? has three states. Null means the value was never set, and in equals it matches
     * neither true nor false.
     */
    public val deletionProtection: Boolean? = builder.deletionProtection
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val globalClusterIdentifier: String? = builder.globalClusterIdentifier
    public val sourceDbClusterIdentifier: String? = builder.sourceDbClusterIdentifier
    public val storageEncrypted: Boolean? = builder.storageEncrypted

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateGlobalClusterRequest = Builder().apply(block).build()
    }

    /**
     * Prints every property, with null ones shown as null, e.g.
     * CreateGlobalClusterRequest(databaseName=null,deletionProtection=true,...,storageEncrypted=null).
     */
    override fun toString(): String = buildString {
        append("CreateGlobalClusterRequest(")
        append("databaseName=$databaseName,")
        append("deletionProtection=$deletionProtection,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("globalClusterIdentifier=$globalClusterIdentifier,")
        append("sourceDbClusterIdentifier=$sourceDbClusterIdentifier,")
        append("storageEncrypted=$storageEncrypted")
        append(")")
    }

    override fun hashCode(): Int {
        var result = databaseName?.hashCode() ?: 0
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (globalClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (sourceDbClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (storageEncrypted?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast on the next line, so that cast
        // cannot fail.
        if (other == null || this::class != other::class) return false
        other as CreateGlobalClusterRequest
        if (databaseName != other.databaseName) return false
        if (deletionProtection != other.deletionProtection) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (globalClusterIdentifier != other.globalClusterIdentifier) return false
        if (sourceDbClusterIdentifier != other.sourceDbClusterIdentifier) return false
        if (storageEncrypted != other.storageEncrypted) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateGlobalClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var databaseName: String? = null
        public var deletionProtection: Boolean? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var globalClusterIdentifier: String? = null
        public var sourceDbClusterIdentifier: String? = null
        public var storageEncrypted: Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateGlobalClusterRequest) : this() {
            this.databaseName = x.databaseName
            this.deletionProtection = x.deletionProtection
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.globalClusterIdentifier = x.globalClusterIdentifier
            this.sourceDbClusterIdentifier = x.sourceDbClusterIdentifier
            this.storageEncrypted = x.storageEncrypted
        }

        @PublishedApi
        internal fun build(): CreateGlobalClusterRequest = CreateGlobalClusterRequest(this)

        // Returns this same Builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Collects the inputs for creating a cluster parameter group (group name, parameter group family,
 * description and tags) into an immutable request built through a Builder. No field is required at
 * build time, so all four may be left null and build still succeeds. copy derives a changed
 * request by seeding a Builder from an existing one. equals and hashCode cover all four fields, so
 * equal inputs give equal requests.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDbClusterParameterGroupRequest private constructor(builder: Builder) {
    public val dbClusterParameterGroupName: String? = builder.dbClusterParameterGroupName
    public val dbParameterGroupFamily: String? = builder.dbParameterGroupFamily
    public val description: String? = builder.description
    /**
     * Keeps the builder's list reference; whether two lists are equal rests on each Tag's own
     * equals.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateDbClusterParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDbClusterParameterGroupRequest(")
        append("dbClusterParameterGroupName=$dbClusterParameterGroupName,")
        append("dbParameterGroupFamily=$dbParameterGroupFamily,")
        append("description=$description,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // The fold follows the declared field order; reordering these lines changes the hash
        // values but not equality.
        var result = dbClusterParameterGroupName?.hashCode() ?: 0
        result = 31 * result + (dbParameterGroupFamily?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required before any field is compared.
        if (other == null || this::class != other::class) return false
        other as CreateDbClusterParameterGroupRequest
        if (dbClusterParameterGroupName != other.dbClusterParameterGroupName) return false
        if (dbParameterGroupFamily != other.dbParameterGroupFamily) return false
        if (description != other.description) return false
        if (tags != other.tags) return false
        return true
    }

    /**
     * The default block is empty, so copy() with no argument returns a new request equal to this
     * one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateDbClusterParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterParameterGroupName: String? = null
        public var dbParameterGroupFamily: String? = null
        public var description: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateDbClusterParameterGroupRequest) : this() {
            this.dbClusterParameterGroupName = x.dbClusterParameterGroupName
            this.dbParameterGroupFamily = x.dbParameterGroupFamily
            this.description = x.description
            this.tags = x.tags
        }

        // build hands the whole builder to the private constructor, which reads each var once.
        @PublishedApi
        internal fun build(): CreateDbClusterParameterGroupRequest = CreateDbClusterParameterGroupRequest(this)

        // Passes the builder back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Describes a cluster parameter group as an immutable object of four nullable strings, built only
 * through its nested Builder. invoke starts from an empty Builder, and copy starts from one seeded
 * with an existing group. Both run the block and call build, which passes the Builder to the
 * private constructor. equals, hashCode and toString cover the same four properties in the same
 * order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DbClusterParameterGroup private constructor(builder: Builder) {
    public val dbClusterParameterGroupArn: String? = builder.dbClusterParameterGroupArn
    public val dbClusterParameterGroupName: String? = builder.dbClusterParameterGroupName
    public val dbParameterGroupFamily: String? = builder.dbParameterGroupFamily
    /**
     * All four properties are Strings, so an unset one is null rather than empty. In equals, null
     * and an empty string are unequal.
     */
    public val description: String? = builder.description

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DbClusterParameterGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DbClusterParameterGroup(")
        append("dbClusterParameterGroupArn=$dbClusterParameterGroupArn,")
        append("dbClusterParameterGroupName=$dbClusterParameterGroupName,")
        append("dbParameterGroupFamily=$dbParameterGroupFamily,")
        append("description=$description")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only description set, its hash is the result, since the three earlier null
        // properties each leave 0.
        var result = dbClusterParameterGroupArn?.hashCode() ?: 0
        result = 31 * result + (dbClusterParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (dbParameterGroupFamily?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // The exact-class check above lets this cast succeed.
        other as DbClusterParameterGroup
        if (dbClusterParameterGroupArn != other.dbClusterParameterGroupArn) return false
        if (dbClusterParameterGroupName != other.dbClusterParameterGroupName) return false
        if (dbParameterGroupFamily != other.dbParameterGroupFamily) return false
        if (description != other.description) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DbClusterParameterGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterParameterGroupArn: String? = null
        public var dbClusterParameterGroupName: String? = null
        public var dbParameterGroupFamily: String? = null
        public var description: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DbClusterParameterGroup) : this() {
            this.dbClusterParameterGroupArn = x.dbClusterParameterGroupArn
            this.dbClusterParameterGroupName = x.dbClusterParameterGroupName
            this.dbParameterGroupFamily = x.dbParameterGroupFamily
            this.description = x.description
        }

        @PublishedApi
        internal fun build(): DbClusterParameterGroup = DbClusterParameterGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

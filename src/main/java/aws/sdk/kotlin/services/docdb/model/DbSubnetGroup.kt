/*
 * Holds a read-only snapshot of seven nullable DB subnet group properties, two of them lists.
 * Values flow one way: callers set builder properties through the companion invoke or copy, build
 * hands the builder to the private constructor, and each val reads its builder field once. equals,
 * hashCode and toString cover the same seven properties in the same order, so two groups are equal
 * exactly when every field matches.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DbSubnetGroup private constructor(builder: Builder) {
    public val dbSubnetGroupArn: String? = builder.dbSubnetGroupArn
    public val dbSubnetGroupDescription: String? = builder.dbSubnetGroupDescription
    public val dbSubnetGroupName: String? = builder.dbSubnetGroupName
    public val subnetGroupStatus: String? = builder.subnetGroupStatus
    /**
     * Holds the list the builder referred to when the group was built; reassigning the builder
     * field afterwards does not change it.
     */
    public val subnets: List<Subnet>? = builder.subnets
    public val supportedNetworkTypes: List<String>? = builder.supportedNetworkTypes
    public val vpcId: String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DbSubnetGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DbSubnetGroup(")
        append("dbSubnetGroupArn=$dbSubnetGroupArn,")
        append("dbSubnetGroupDescription=$dbSubnetGroupDescription,")
        append("dbSubnetGroupName=$dbSubnetGroupName,")
        append("subnetGroupStatus=$subnetGroupStatus,")
        // Lists print through their own toString, and an unset list prints as null.
        append("subnets=$subnets,")
        append("supportedNetworkTypes=$supportedNetworkTypes,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the total by 31 and adds the next field's hash, or 0 for null. With
        // only vpcId set to a string whose hash is h, the result is h, because the six earlier
        // fields each contribute 0.
        var result = dbSubnetGroupArn?.hashCode() ?: 0
        result = 31 * result + (dbSubnetGroupDescription?.hashCode() ?: 0)
        result = 31 * result + (dbSubnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupStatus?.hashCode() ?: 0)
        result = 31 * result + (subnets?.hashCode() ?: 0)
        result = 31 * result + (supportedNetworkTypes?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DbSubnetGroup
        if (dbSubnetGroupArn != other.dbSubnetGroupArn) return false
        if (dbSubnetGroupDescription != other.dbSubnetGroupDescription) return false
        if (dbSubnetGroupName != other.dbSubnetGroupName) return false
        if (subnetGroupStatus != other.subnetGroupStatus) return false
        // List equality compares elements in order, so the same subnets in a different order make
        // the groups unequal.
        if (subnets != other.subnets) return false
        if (supportedNetworkTypes != other.supportedNetworkTypes) return false
        if (vpcId != other.vpcId) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DbSubnetGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbSubnetGroupArn: String? = null
        public var dbSubnetGroupDescription: String? = null
        public var dbSubnetGroupName: String? = null
        public var subnetGroupStatus: String? = null
        public var subnets: List<Subnet>? = null
        public var supportedNetworkTypes: List<String>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DbSubnetGroup) : this() {
            this.dbSubnetGroupArn = x.dbSubnetGroupArn
            this.dbSubnetGroupDescription = x.dbSubnetGroupDescription
            this.dbSubnetGroupName = x.dbSubnetGroupName
            this.subnetGroupStatus = x.subnetGroupStatus
            // Assigns the same list reference rather than a copy.
            this.subnets = x.subnets
            this.supportedNetworkTypes = x.supportedNetworkTypes
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): DbSubnetGroup = DbSubnetGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

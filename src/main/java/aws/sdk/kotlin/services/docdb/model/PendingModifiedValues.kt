/*
 * Immutable value holder for fourteen nullable settings, filled once from a Builder and never
 * changed afterwards. Instances come only from the companion invoke or from copy. Each of these
 * fills a Builder through a lambda and calls build, and the private constructor then reads every
 * builder field. equals, hashCode, toString and the copying Builder constructor all walk the same
 * fourteen properties in the same order, so a new property has to be added to each of them as well
 * as to the Builder vars.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so a Builder is the only way to create an instance. Each property is
 * read from the builder exactly once, so later assignments to that builder don't reach this
 * object.
 */
public class PendingModifiedValues private constructor(builder: Builder) {
    public val allocatedStorage: Int? = builder.allocatedStorage
    public val backupRetentionPeriod: Int? = builder.backupRetentionPeriod
    public val caCertificateIdentifier: String? = builder.caCertificateIdentifier
    public val dbInstanceClass: String? = builder.dbInstanceClass
    public val dbInstanceIdentifier: String? = builder.dbInstanceIdentifier
    public val dbSubnetGroupName: String? = builder.dbSubnetGroupName
    public val engineVersion: String? = builder.engineVersion
    public val iops: Int? = builder.iops
    public val licenseModel: String? = builder.licenseModel
    public val masterUserPassword: String? = builder.masterUserPassword
    public val multiAz: Boolean? = builder.multiAz
    public val pendingCloudwatchLogsExports: PendingCloudwatchLogsExports? = builder.pendingCloudwatchLogsExports
    public val port: Int? = builder.port
    public val storageType: String? = builder.storageType

    public companion object {
        /**
         * Usage: PendingModifiedValues { port = 5; multiAz = true } starts from an all-null
         * Builder, runs the block on it and builds. Any property the block leaves alone stays
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PendingModifiedValues = Builder().apply(block).build()
    }

    /**
     * Writes each property as name=value in declaration order, separated by commas with no spaces.
     * A property that is null prints as the text null.
     */
    override fun toString(): String = buildString {
        append("PendingModifiedValues(")
        append("allocatedStorage=$allocatedStorage,")
        append("backupRetentionPeriod=$backupRetentionPeriod,")
        append("caCertificateIdentifier=$caCertificateIdentifier,")
        append("dbInstanceClass=$dbInstanceClass,")
        append("dbInstanceIdentifier=$dbInstanceIdentifier,")
        append("dbSubnetGroupName=$dbSubnetGroupName,")
        append("engineVersion=$engineVersion,")
        append("iops=$iops,")
        append("licenseModel=$licenseModel,")
        append("masterUserPassword=$masterUserPassword,")
        append("multiAz=$multiAz,")
        append("pendingCloudwatchLogsExports=$pendingCloudwatchLogsExports,")
        append("port=$port,")
        append("storageType=$storageType")
        append(")")
    }

    /**
     * Folds the properties in declaration order as result = 31 * result + h, where h is 0 for a
     * null property, which keeps it consistent with equals. Int overflow wraps silently. Example:
     * with port = 3 and everything else null, result stays 0 until the port step gives 31 * 0 + 3
     * = 3, and the storageType step then gives 31 * 3 + 0 = 93.
     */
    override fun hashCode(): Int {
        var result = allocatedStorage?.hashCode() ?: 0
        result = 31 * result + (backupRetentionPeriod?.hashCode() ?: 0)
        result = 31 * result + (caCertificateIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceClass?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbSubnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (iops?.hashCode() ?: 0)
        result = 31 * result + (licenseModel?.hashCode() ?: 0)
        result = 31 * result + (masterUserPassword?.hashCode() ?: 0)
        result = 31 * result + (multiAz?.hashCode() ?: 0)
        result = 31 * result + (pendingCloudwatchLogsExports?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (storageType?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when the runtime classes match and all fourteen properties are equal by ==, where
     * two nulls count as equal. The nested pendingCloudwatchLogsExports is compared by its own
     * equals. The check returns at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PendingModifiedValues
        if (allocatedStorage != other.allocatedStorage) return false
        if (backupRetentionPeriod != other.backupRetentionPeriod) return false
        if (caCertificateIdentifier != other.caCertificateIdentifier) return false
        if (dbInstanceClass != other.dbInstanceClass) return false
        if (dbInstanceIdentifier != other.dbInstanceIdentifier) return false
        if (dbSubnetGroupName != other.dbSubnetGroupName) return false
        if (engineVersion != other.engineVersion) return false
        if (iops != other.iops) return false
        if (licenseModel != other.licenseModel) return false
        if (masterUserPassword != other.masterUserPassword) return false
        if (multiAz != other.multiAz) return false
        if (pendingCloudwatchLogsExports != other.pendingCloudwatchLogsExports) return false
        if (port != other.port) return false
        if (storageType != other.storageType) return false
        return true
    }

    /**
     * Seeds a Builder with this object's values, lets the block overwrite some of them, and builds
     * a new instance, leaving this one unchanged. Setting a property to null inside the block
     * clears it in the copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PendingModifiedValues = Builder(this).apply(block).build()

    /**
     * Mutable staging area in which every var starts null. build takes whatever each var holds at
     * that moment, and calling build again gives a separate instance with the same values.
     */
    @SdkDsl
    public class Builder {
        public var allocatedStorage: Int? = null
        public var backupRetentionPeriod: Int? = null
        public var caCertificateIdentifier: String? = null
        public var dbInstanceClass: String? = null
        public var dbInstanceIdentifier: String? = null
        public var dbSubnetGroupName: String? = null
        public var engineVersion: String? = null
        public var iops: Int? = null
        public var licenseModel: String? = null
        public var masterUserPassword: String? = null
        public var multiAz: Boolean? = null
        public var pendingCloudwatchLogsExports: PendingCloudwatchLogsExports? = null
        public var port: Int? = null
        public var storageType: String? = null

        // Both constructors are internal but marked @PublishedApi because the public inline invoke
        // and copy call them. Code inlined into callers outside the module can only reach internal
        // members that carry this mark.
        @PublishedApi
        internal constructor()
        // Assigns every property from x, carrying object values such as
        // pendingCloudwatchLogsExports over by reference. This is the starting point for copy.
        @PublishedApi
        internal constructor(x: PendingModifiedValues) : this() {
            this.allocatedStorage = x.allocatedStorage
            this.backupRetentionPeriod = x.backupRetentionPeriod
            this.caCertificateIdentifier = x.caCertificateIdentifier
            this.dbInstanceClass = x.dbInstanceClass
            this.dbInstanceIdentifier = x.dbInstanceIdentifier
            this.dbSubnetGroupName = x.dbSubnetGroupName
            this.engineVersion = x.engineVersion
            this.iops = x.iops
            this.licenseModel = x.licenseModel
            this.masterUserPassword = x.masterUserPassword
            this.multiAz = x.multiAz
            this.pendingCloudwatchLogsExports = x.pendingCloudwatchLogsExports
            this.port = x.port
            this.storageType = x.storageType
        }

        // Also @PublishedApi, because the inline invoke and copy end by calling it.
        @PublishedApi
        internal fun build(): PendingModifiedValues = PendingModifiedValues(this)

        // Returns this same builder with no field changed, so calling it before build gives the
        // same object as calling build directly.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

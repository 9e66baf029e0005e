/*
 * Carries the twelve optional settings of a DocumentDB modify-instance request as an immutable
 * value, where any setting left unset stays null. Callers fill a Builder through the companion
 * invoke or through copy, and build passes that builder to the private constructor, which reads
 * each field once. The copy constructor, equals, hashCode and toString each list all twelve fields
 * in declaration order. A field added to the Builder therefore has to be added to each of these
 * and to the constructor, or it will be dropped by copy and ignored by equality.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyDbInstanceRequest private constructor(builder: Builder) {
    /**
     * Every property is captured from the builder at construction, so reusing or changing the
     * builder after build leaves this request unchanged.
     */
    public val applyImmediately: Boolean? = builder.applyImmediately

    public val autoMinorVersionUpgrade: Boolean? = builder.autoMinorVersionUpgrade

    public val caCertificateIdentifier: String? = builder.caCertificateIdentifier

    public val certificateRotationRestart: Boolean? = builder.certificateRotationRestart

    public val copyTagsToSnapshot: Boolean? = builder.copyTagsToSnapshot

    public val dbInstanceClass: String? = builder.dbInstanceClass

    public val dbInstanceIdentifier: String? = builder.dbInstanceIdentifier

    public val enablePerformanceInsights: Boolean? = builder.enablePerformanceInsights

    public val newDbInstanceIdentifier: String? = builder.newDbInstanceIdentifier

    public val performanceInsightsKmsKeyId: String? = builder.performanceInsightsKmsKeyId

    public val preferredMaintenanceWindow: String? = builder.preferredMaintenanceWindow

    public val promotionTier: Int? = builder.promotionTier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyDbInstanceRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value with no masking, including identifiers and the key id, and
     * shows unset fields as null.
     */
    public override fun toString(): String = buildString {
        append("ModifyDbInstanceRequest(")
        append("applyImmediately=$applyImmediately,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("caCertificateIdentifier=$caCertificateIdentifier,")
        append("certificateRotationRestart=$certificateRotationRestart,")
        append("copyTagsToSnapshot=$copyTagsToSnapshot,")
        append("dbInstanceClass=$dbInstanceClass,")
        append("dbInstanceIdentifier=$dbInstanceIdentifier,")
        append("enablePerformanceInsights=$enablePerformanceInsights,")
        append("newDbInstanceIdentifier=$newDbInstanceIdentifier,")
        append("performanceInsightsKmsKeyId=$performanceInsightsKmsKeyId,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        // The last entry has no trailing comma, unlike the eleven before it.
        append("promotionTier=$promotionTier")
        append(")")
    }

    public override fun hashCode(): Int {
        // Folds the fields as result = 31 * result + fieldHash, with null counting as 0. For
        // example, if only promotionTier = 2 is set, result stays 0 through every earlier step and
        // ends as 31 * 0 + 2 = 2.
        var result = applyImmediately?.hashCode() ?: 0
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (caCertificateIdentifier?.hashCode() ?: 0)
        result = 31 * result + (certificateRotationRestart?.hashCode() ?: 0)
        result = 31 * result + (copyTagsToSnapshot?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceClass?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (enablePerformanceInsights?.hashCode() ?: 0)
        result = 31 * result + (newDbInstanceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (performanceInsightsKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (preferredMaintenanceWindow?.hashCode() ?: 0)
        // An Int's hash is its own value, so the number is added directly.
        result = 31 * result + (promotionTier ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before any field is compared.
        if (other == null || this::class != other::class) return false

        other as ModifyDbInstanceRequest

        // Fields are compared with ==, so two requests that both leave a field null match on that
        // field. The first mismatch returns false.
        if (applyImmediately != other.applyImmediately) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (caCertificateIdentifier != other.caCertificateIdentifier) return false
        if (certificateRotationRestart != other.certificateRotationRestart) return false
        if (copyTagsToSnapshot != other.copyTagsToSnapshot) return false
        if (dbInstanceClass != other.dbInstanceClass) return false
        if (dbInstanceIdentifier != other.dbInstanceIdentifier) return false
        if (enablePerformanceInsights != other.enablePerformanceInsights) return false
        if (newDbInstanceIdentifier != other.newDbInstanceIdentifier) return false
        if (performanceInsightsKmsKeyId != other.performanceInsightsKmsKeyId) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (promotionTier != other.promotionTier) return false

        return true
    }

    /**
     * Starts from a Builder holding all twelve current values, so the block only overrides the
     * fields it assigns. Assigning null in the block clears a field.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ModifyDbInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // All builder fields start as null and stay null in the built request unless assigned.
        public var applyImmediately: Boolean? = null

        public var autoMinorVersionUpgrade: Boolean? = null

        public var caCertificateIdentifier: String? = null

        public var certificateRotationRestart: Boolean? = null

        public var copyTagsToSnapshot: Boolean? = null

        public var dbInstanceClass: String? = null

        public var dbInstanceIdentifier: String? = null

        public var enablePerformanceInsights: Boolean? = null

        public var newDbInstanceIdentifier: String? = null

        public var performanceInsightsKmsKeyId: String? = null

        public var preferredMaintenanceWindow: String? = null

        // No range check is applied here, so any Int value, including a negative one, passes
        // through to the request.
        public var promotionTier: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyDbInstanceRequest) : this() {
            this.applyImmediately = x.applyImmediately
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.caCertificateIdentifier = x.caCertificateIdentifier
            this.certificateRotationRestart = x.certificateRotationRestart
            this.copyTagsToSnapshot = x.copyTagsToSnapshot
            this.dbInstanceClass = x.dbInstanceClass
            this.dbInstanceIdentifier = x.dbInstanceIdentifier
            this.enablePerformanceInsights = x.enablePerformanceInsights
            this.newDbInstanceIdentifier = x.newDbInstanceIdentifier
            this.performanceInsightsKmsKeyId = x.performanceInsightsKmsKeyId
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            this.promotionTier = x.promotionTier
        }

        @PublishedApi
        internal fun build(): ModifyDbInstanceRequest = ModifyDbInstanceRequest(this)

        // Returns the same builder untouched, with no fields corrected or defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

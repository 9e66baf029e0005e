/*
 * Describes one engine parameter as ten optional fields, most of them strings, plus an ApplyMethod
 * and a modifiable flag. An instance is made by filling a Builder in the companion invoke lambda,
 * or by copy, which seeds the builder from an existing parameter first. The private constructor
 * reads each builder field once, and nothing is validated or defaulted beyond null. equals,
 * hashCode and toString walk the same ten fields in declaration order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Parameter private constructor(builder: Builder) {
    public val allowedValues: String? = builder.allowedValues
    public val applyMethod: ApplyMethod? = builder.applyMethod
    public val applyType: String? = builder.applyType
    public val dataType: String? = builder.dataType
    public val description: String? = builder.description
    public val isModifiable: Boolean? = builder.isModifiable
    public val minimumEngineVersion: String? = builder.minimumEngineVersion
    public val parameterName: String? = builder.parameterName
    public val parameterValue: String? = builder.parameterValue
    public val source: String? = builder.source

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Parameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Parameter(")
        append("allowedValues=$allowedValues,")
        append("applyMethod=$applyMethod,")
        append("applyType=$applyType,")
        append("dataType=$dataType,")
        append("description=$description,")
        append("isModifiable=$isModifiable,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue,")
        append("source=$source")
        append(")")
    }

    /**
     * source is folded last, so with only source set the result equals source.hashCode(). A field
     * set earlier is multiplied by 31 once for each later field, and the sum wraps on overflow.
     * Nulls count as 0.
     */
    override fun hashCode(): Int {
        var result = allowedValues?.hashCode() ?: 0
        result = 31 * result + (applyMethod?.hashCode() ?: 0)
        result = 31 * result + (applyType?.hashCode() ?: 0)
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isModifiable?.hashCode() ?: 0)
        result = 31 * result + (minimumEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (parameterName?.hashCode() ?: 0)
        result = 31 * result + (parameterValue?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all ten fields after an exact class check. applyMethod uses whatever equality
     * ApplyMethod defines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Parameter
        if (allowedValues != other.allowedValues) return false
        if (applyMethod != other.applyMethod) return false
        if (applyType != other.applyType) return false
        if (dataType != other.dataType) return false
        if (description != other.description) return false
        if (isModifiable != other.isModifiable) return false
        if (minimumEngineVersion != other.minimumEngineVersion) return false
        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false
        if (source != other.source) return false
        return true
    }

    /**
     * For example, param.copy { parameterValue = "x" } keeps the other nine fields as they were.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Parameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedValues: String? = null
        public var applyMethod: ApplyMethod? = null
        public var applyType: String? = null
        public var dataType: String? = null
        public var description: String? = null
        public var isModifiable: Boolean? = null
        public var minimumEngineVersion: String? = null
        public var parameterName: String? = null
        public var parameterValue: String? = null
        public var source: String? = null

        @PublishedApi
        internal constructor()
        // Seeds every field from the source, so copy's lambda only overrides what it assigns.
        @PublishedApi
        internal constructor(x: Parameter) : this() {
            this.allowedValues = x.allowedValues
            this.applyMethod = x.applyMethod
            this.applyType = x.applyType
            this.dataType = x.dataType
            this.description = x.description
            this.isModifiable = x.isModifiable
            this.minimumEngineVersion = x.minimumEngineVersion
            this.parameterName = x.parameterName
            this.parameterValue = x.parameterValue
            this.source = x.source
        }

        // Passes this builder to the private constructor, which snapshots all ten fields.
        @PublishedApi
        internal fun build(): Parameter = Parameter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

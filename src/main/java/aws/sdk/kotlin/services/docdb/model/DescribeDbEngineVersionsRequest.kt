/*
 * Carries nine optional inputs for listing engine versions: a parameter group family, engine and
 * version strings, three flags, a filter list, a marker and a record count. The object is
 * immutable. It is created by running a lambda on a Builder, either via the companion invoke or
 * via copy on an existing instance, and then calling build(). build() passes the Builder to the
 * private constructor, which reads each field once. toString, hashCode and equals all process the
 * nine fields in declaration order.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDbEngineVersionsRequest private constructor(builder: Builder) {
    public val dbParameterGroupFamily: String? = builder.dbParameterGroupFamily
    /**
     * The three flags are Boolean?, so each can be null, true or false. Null is kept distinct from
     * false in equals and in hashCode.
     */
    public val defaultOnly: Boolean? = builder.defaultOnly
    public val engine: String? = builder.engine
    public val engineVersion: String? = builder.engineVersion
    public val filters: List<Filter>? = builder.filters
    public val listSupportedCharacterSets: Boolean? = builder.listSupportedCharacterSets
    public val listSupportedTimezones: Boolean? = builder.listSupportedTimezones
    public val marker: String? = builder.marker
    public val maxRecords: Int? = builder.maxRecords

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDbEngineVersionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        // When nothing is set, the output reads
        // "DescribeDbEngineVersionsRequest(dbParameterGroupFamily=null,defaultOnly=null,...,maxRecords=null)",
        // and each value is rendered with its own toString.
        append("DescribeDbEngineVersionsRequest(")
        append("dbParameterGroupFamily=$dbParameterGroupFamily,")
        append("defaultOnly=$defaultOnly,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("filters=$filters,")
        append("listSupportedCharacterSets=$listSupportedCharacterSets,")
        append("listSupportedTimezones=$listSupportedTimezones,")
        append("marker=$marker,")
        append("maxRecords=$maxRecords")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dbParameterGroupFamily?.hashCode() ?: 0
        // A Boolean contributes 1231 for true and 1237 for false. With only defaultOnly = true,
        // the result after this line is 31 * 0 + 1231 = 1231, and the seven later nulls multiply
        // it by 31 each time, with Int overflow wrapping silently.
        result = 31 * result + (defaultOnly?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (listSupportedCharacterSets?.hashCode() ?: 0)
        result = 31 * result + (listSupportedTimezones?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (maxRecords?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object whose runtime class differs before the cast below, so the
        // cast cannot fail.
        if (other == null || this::class != other::class) return false
        other as DescribeDbEngineVersionsRequest
        if (dbParameterGroupFamily != other.dbParameterGroupFamily) return false
        if (defaultOnly != other.defaultOnly) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (filters != other.filters) return false
        if (listSupportedCharacterSets != other.listSupportedCharacterSets) return false
        if (listSupportedTimezones != other.listSupportedTimezones) return false
        if (marker != other.marker) return false
        if (maxRecords != other.maxRecords) return false
        return true
    }

    /**
     * Because the Builder is preloaded from this instance, copy { defaultOnly = null } clears just
     * that flag and keeps the other eight values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDbEngineVersionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbParameterGroupFamily: String? = null
        public var defaultOnly: Boolean? = null
        public var engine: String? = null
        public var engineVersion: String? = null
        public var filters: List<Filter>? = null
        public var listSupportedCharacterSets: Boolean? = null
        public var listSupportedTimezones: Boolean? = null
        public var marker: String? = null
        public var maxRecords: Int? = null

        @PublishedApi
        internal constructor()
        // Every field is copied by reference, so the filters list is shared between the source and
        // the new Builder.
        @PublishedApi
        internal constructor(x: DescribeDbEngineVersionsRequest) : this() {
            this.dbParameterGroupFamily = x.dbParameterGroupFamily
            this.defaultOnly = x.defaultOnly
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.filters = x.filters
            this.listSupportedCharacterSets = x.listSupportedCharacterSets
            this.listSupportedTimezones = x.listSupportedTimezones
            this.marker = x.marker
            this.maxRecords = x.maxRecords
        }

        @PublishedApi
        internal fun build(): DescribeDbEngineVersionsRequest = DescribeDbEngineVersionsRequest(this)

        // Returns this Builder with all nine fields unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Wraps one nullable list of DbEngineVersion in an immutable object that is created only through
 * the nested Builder. The companion invoke and copy both configure a Builder and then call
 * build(), which hands it to the private constructor.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDbEngineVersionsResponse private constructor(builder: Builder) {
    public val dbEngineVersions: List<DbEngineVersion>? = builder.dbEngineVersions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeDbEngineVersionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDbEngineVersionsResponse(")
        append("dbEngineVersions=$dbEngineVersions")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is just the list's hashCode, or 0 for null. For example, an empty list gives
        // 1, so it is distinguished from an unset field.
        var result = dbEngineVersions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeDbEngineVersionsResponse
        // Element-wise list equality decides the outcome, so two responses built separately with
        // equal contents compare equal.
        if (dbEngineVersions != other.dbEngineVersions) return false
        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDbEngineVersionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbEngineVersions: List<DbEngineVersion>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeDbEngineVersionsResponse) : this() {
            this.dbEngineVersions = x.dbEngineVersions
        }

        @PublishedApi
        internal fun build(): DescribeDbEngineVersionsResponse = DescribeDbEngineVersionsResponse(this)

        // Returns the same Builder with its list untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Maps DocDB event source type strings to six singleton objects plus an SdkUnknown fallback.
 * fromValue matches the exact, case-sensitive string, so "DB-CLUSTER" or any other unlisted text
 * becomes SdkUnknown holding that text unchanged. Its value returns the same string.
 */
package aws.sdk.kotlin.services.docdb.model

public sealed class SourceType {
    public abstract val value: kotlin.String

    public companion object {
        public fun fromValue(`value`: kotlin.String): SourceType = when (value) {
            "db-cluster" -> DbCluster
            "db-snapshot" -> DbSnapshot
            "db-instance" -> DbInstance
            "db-parameter-group" -> DbParameterGroup
            "db-security-group" -> DbSecurityGroup
            "db-cluster-snapshot" -> DbClusterSnapshot
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the six known singletons in name order and never SdkUnknown; the list is
         * built on the first call and then reused.
         */
        public fun values(): kotlin.collections.List<SourceType> = values

        private val values: kotlin.collections.List<SourceType> by lazy {
            listOf(
                DbCluster,
                DbClusterSnapshot,
                DbInstance,
                DbParameterGroup,
                DbSecurityGroup,
                DbSnapshot,
            )
        }
    }

    public object DbCluster : SourceType() {
        override val value: kotlin.String = "db-cluster"

        /**
         * toString gives the object name, while value holds the mapped string: DbCluster prints
         * "DbCluster" but its value is "db-cluster".
         */
        override fun toString(): kotlin.String = "DbCluster"
    }

    public object DbClusterSnapshot : SourceType() {
        override val value: kotlin.String = "db-cluster-snapshot"

        override fun toString(): kotlin.String = "DbClusterSnapshot"
    }

    public object DbInstance : SourceType() {
        override val value: kotlin.String = "db-instance"

        override fun toString(): kotlin.String = "DbInstance"
    }

    public object DbParameterGroup : SourceType() {
        override val value: kotlin.String = "db-parameter-group"

        override fun toString(): kotlin.String = "DbParameterGroup"
    }

    public object DbSecurityGroup : SourceType() {
        override val value: kotlin.String = "db-security-group"

        override fun toString(): kotlin.String = "DbSecurityGroup"
    }

    public object DbSnapshot : SourceType() {
        override val value: kotlin.String = "db-snapshot"

        override fun toString(): kotlin.String = "DbSnapshot"
    }

    /**
     * As a data class, SdkUnknown instances with the same string are equal, so fromValue("x") ==
     * fromValue("x") holds even though each call creates a new instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

}

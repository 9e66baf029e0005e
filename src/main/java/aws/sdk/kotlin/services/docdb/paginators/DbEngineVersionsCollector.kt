/*
 * Turns a flow of DescribeDbEngineVersions response pages into a flow of single engine versions by
 * re-emitting each list entry.
 */
package aws.sdk.kotlin.services.docdb.paginators

import aws.sdk.kotlin.services.docdb.model.DbEngineVersion
import aws.sdk.kotlin.services.docdb.model.DescribeDbEngineVersionsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * T has no bound, so the DescribeDbEngineVersionsResponse type is enforced only at runtime by the
 * cast in emit.
 */
class DbEngineVersionsCollector<T>(private val collector: FlowCollector<DbEngineVersion>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val typedValue = value as DescribeDbEngineVersionsResponse
        typedValue.dbEngineVersions?.forEach {
            collector.emit(it)
        }
    }
}

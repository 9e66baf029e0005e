/*
 * Unpacks DescribeDbClusters response pages and forwards every cluster in them, in list order, to
 * the wrapped collector.
 */
package aws.sdk.kotlin.services.docdb.paginators

import aws.sdk.kotlin.services.docdb.model.DbCluster
import aws.sdk.kotlin.services.docdb.model.DescribeDbClustersResponse
import kotlinx.coroutines.flow.FlowCollector

class DbClustersCollector<T>(private val collector: FlowCollector<DbCluster>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if a value of any other type reaches this
        // collector.
        val typedValue = value as DescribeDbClustersResponse
        typedValue.dbClusters?.forEach {
            collector.emit(it)
        }
    }
}

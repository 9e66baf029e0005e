/*
 * Flattens DescribeDbInstances response pages into individual instance emissions, passed in list
 * order to the wrapped collector.
 */
package aws.sdk.kotlin.services.docdb.paginators

import aws.sdk.kotlin.services.docdb.model.DbInstance
import aws.sdk.kotlin.services.docdb.model.DescribeDbInstancesResponse
import kotlinx.coroutines.flow.FlowCollector

class DbInstancesCollector<T>(private val collector: FlowCollector<DbInstance>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val typedValue = value as DescribeDbInstancesResponse
        // An empty or null list emits nothing for that page.
        typedValue.dbInstances?.forEach {
            collector.emit(it)
        }
    }
}

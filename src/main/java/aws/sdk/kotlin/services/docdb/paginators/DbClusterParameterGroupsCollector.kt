/*
 * Flattens DescribeDbClusterParameterGroups response pages into separate emissions, one for each
 * parameter group, passed to the wrapped collector.
 */
package aws.sdk.kotlin.services.docdb.paginators

import aws.sdk.kotlin.services.docdb.model.DbClusterParameterGroup
import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterParameterGroupsResponse
import kotlinx.coroutines.flow.FlowCollector

class DbClusterParameterGroupsCollector<T>(private val collector: FlowCollector<DbClusterParameterGroup>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val typedValue = value as DescribeDbClusterParameterGroupsResponse
        // A null list skips the loop, so a page without groups emits nothing and raises no error.
        typedValue.dbClusterParameterGroups?.forEach {
            collector.emit(it)
        }
    }
}

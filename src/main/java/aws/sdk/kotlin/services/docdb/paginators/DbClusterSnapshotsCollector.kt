/*
 * Receives DescribeDbClusterSnapshots response pages and re-emits each contained snapshot on the
 * wrapped collector, one at a time.
 */
package aws.sdk.kotlin.services.docdb.paginators

import aws.sdk.kotlin.services.docdb.model.DbClusterSnapshot
import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterSnapshotsResponse
import kotlinx.coroutines.flow.FlowCollector

class DbClusterSnapshotsCollector<T>(private val collector: FlowCollector<DbClusterSnapshot>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val typedValue = value as DescribeDbClusterSnapshotsResponse
        typedValue.dbClusterSnapshots?.forEach {
            // emit suspends, so the next snapshot is forwarded only after the downstream collector
            // has handled this one.
            collector.emit(it)
        }
    }
}

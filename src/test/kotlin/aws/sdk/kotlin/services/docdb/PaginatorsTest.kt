/*
 * Checks that each docdb paginator collector, fed a flow of Describe* response pages, passes every
 * item of each page's list downstream in page order and adds nothing for a page whose list is
 * null. flatten wraps a list-appending FlowCollector with the collector under test and runs the
 * flow to the end under runBlocking. assertSameItems then compares the result with the expected
 * items by identity, so a collector must forward the very model objects held in the pages.
 */
package aws.sdk.kotlin.services.docdb

import aws.sdk.kotlin.services.docdb.model.Certificate
import aws.sdk.kotlin.services.docdb.model.DbCluster
import aws.sdk.kotlin.services.docdb.model.DbClusterParameterGroup
import aws.sdk.kotlin.services.docdb.model.DbClusterSnapshot
import aws.sdk.kotlin.services.docdb.model.DbEngineVersion
import aws.sdk.kotlin.services.docdb.model.DbInstance
import aws.sdk.kotlin.services.docdb.model.DescribeCertificatesResponse
import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterParameterGroupsResponse
import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterSnapshotsResponse
import aws.sdk.kotlin.services.docdb.model.DescribeDbClustersResponse
import aws.sdk.kotlin.services.docdb.model.DescribeDbEngineVersionsResponse
import aws.sdk.kotlin.services.docdb.model.DescribeDbInstancesResponse
import aws.sdk.kotlin.services.docdb.paginators.CertificatesCollector
import aws.sdk.kotlin.services.docdb.paginators.DbClusterParameterGroupsCollector
import aws.sdk.kotlin.services.docdb.paginators.DbClusterSnapshotsCollector
import aws.sdk.kotlin.services.docdb.paginators.DbClustersCollector
import aws.sdk.kotlin.services.docdb.paginators.DbEngineVersionsCollector
import aws.sdk.kotlin.services.docdb.paginators.DbInstancesCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class PaginatorsTest {
    /** Runs the pages through the collector built by [wrap] and returns what reached the downstream collector. */
    private fun <I> flatten(pages: List<Any>, wrap: (FlowCollector<I>) -> FlowCollector<Any>): List<I> {
        val out = mutableListOf<I>()
        // collect suspends, so runBlocking is what lets this plain function wait for the last
        // page; out is complete only once it returns.
        runBlocking { pages.asFlow().collect(wrap(FlowCollector { out += it })) }
        return out
    }

    private fun assertSameItems(expected: List<Any>, actual: List<Any?>) {
        // The size is checked first because zip stops at the shorter list, so an extra or missing
        // item would otherwise pass.
        assertEquals(expected.size, actual.size)
        // assertSame rather than assertEquals: an equal copy of a model object would fail, and
        // only the page's own object passes.
        expected.zip(actual).forEach { (e, a) -> assertSame(e, a) }
    }

    @Test
    fun collectorsFlattenPagesInOrderAndSkipNullLists() {
        // Destructuring takes the three mapped clusters, told apart by their identifiers a, b and
        // c.
        val (a, b, c) = listOf("a", "b", "c").map { DbCluster { dbClusterIdentifier = it } }
        // The middle page sets a marker but no dbClusters, so it stands for a page with a null
        // list; markers never appear among the emitted items.
        val pages = listOf(
            DescribeDbClustersResponse { dbClusters = listOf(a, b); marker = "m1" },
            DescribeDbClustersResponse { marker = "m2" },
            DescribeDbClustersResponse { dbClusters = listOf(c) },
        )
        // Traced: page one gives a and b, page two nothing and page three c, so exactly a, b, c in
        // that order.
        assertSameItems(listOf(a, b, c), flatten<DbCluster>(pages) { DbClustersCollector(it) })

        // Each other collector reads its own response's list.
        val cert = Certificate { certificateIdentifier = "ca" }
        val group = DbClusterParameterGroup { dbClusterParameterGroupName = "pg" }
        val snap = DbClusterSnapshot { dbClusterSnapshotIdentifier = "s" }
        val version = DbEngineVersion {}
        val instance = DbInstance { dbInstanceIdentifier = "i" }
        // The first certificates page has no list, so only cert from the second page is expected.
        assertSameItems(
            listOf(cert),
            flatten<Certificate>(listOf(DescribeCertificatesResponse {}, DescribeCertificatesResponse { certificates = listOf(cert) })) { CertificatesCollector(it) },
        )
        assertSameItems(
            listOf(group),
            flatten<DbClusterParameterGroup>(listOf(DescribeDbClusterParameterGroupsResponse { dbClusterParameterGroups = listOf(group) })) {
                DbClusterParameterGroupsCollector(it)
            },
        )
        assertSameItems(
            listOf(snap),
            flatten<DbClusterSnapshot>(listOf(DescribeDbClusterSnapshotsResponse { dbClusterSnapshots = listOf(snap) })) { DbClusterSnapshotsCollector(it) },
        )
        assertSameItems(
            listOf(version),
            flatten<DbEngineVersion>(listOf(DescribeDbEngineVersionsResponse { dbEngineVersions = listOf(version) })) { DbEngineVersionsCollector(it) },
        )
        assertSameItems(
            listOf(instance),
            flatten<DbInstance>(listOf(DescribeDbInstancesResponse { dbInstances = listOf(instance) })) { DbInstancesCollector(it) },
        )
    }
}

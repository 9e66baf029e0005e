// Uses the library as a caller would: a request into an HTTP request, a response into clusters, an error into its fault.
package aws.sdk.kotlin.services.docdb.examples

import aws.sdk.kotlin.services.docdb.model.DbCluster
import aws.sdk.kotlin.services.docdb.model.DescribeDbClustersRequest
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.Filter
import aws.sdk.kotlin.services.docdb.paginators.DbClustersCollector
import aws.sdk.kotlin.services.docdb.serde.DescribeDBClustersOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DescribeDBClustersOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.StartDBClusterOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * Wraps a status code and raw bytes in an HttpCall that has only a response, so the deserializers
 * below can run on local data without sending anything.
 */
private fun call(status: Int, payload: ByteArray) = HttpCall(HttpResponse(HttpStatusCode(status), HttpBody.fromBytes(payload)))

fun main(args: Array<String>) {
    val context = ExecutionContext()

    val request = DescribeDbClustersRequest {
        filters = listOf(Filter { name = "engine"; values = listOf("docdb") })
        maxRecords = 20
    }
    // The serializer takes the shared context and the built request; the result's method, URL path
    // and body are printed next.
    val http = DescribeDBClustersOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url.path.encoded}")
    // The !! throws if the serialized body has no in-memory bytes.
    println(http.body.bytes()!!.decodeToString())

    // args[0] must name a file holding one response page; running with no argument throws here.
    val page = File(args[0]).readBytes()
    // The same bytes go both inside the call and as the separate payload argument.
    val response = DescribeDBClustersOperationDeserializer().deserialize(context, call(200, page), page)
    // Each cluster prints one line. A null member list prints as empty, and only members whose
    // isClusterWriter is exactly true get the writer suffix.
    val clusters = DbClustersCollector<Any>(FlowCollector<DbCluster> { cluster ->
        val members = cluster.dbClusterMembers.orEmpty().joinToString { it.dbInstanceIdentifier + if (it.isClusterWriter == true) " (writer)" else "" }
        println("${cluster.dbClusterIdentifier}: ${cluster.status}, members: $members")
    })
    // emit is a suspending call, so runBlocking bridges it from this non-suspending main.
    runBlocking { clusters.emit(response) }

    // A hand-built error body, paired with status 404 and fed to another operation's deserializer,
    // which is expected to throw.
    val error = ("<ErrorResponse><Error><Type>Sender</Type><Code>DBClusterNotFoundFault</Code>" +
        "<Message>DBCluster missing not found.</Message></Error><RequestId>5e3f9a1c-0002</RequestId></ErrorResponse>").encodeToByteArray()
    try {
        StartDBClusterOperationDeserializer().deserialize(context, call(404, error), error)
    } catch (fault: DocDbException) {
        // The error code is read from the exception's metadata attributes, and getOrNull gives
        // null when that attribute is absent.
        println("${fault::class.simpleName}: ${fault.message} (code ${fault.sdkErrorMetadata.attributes.getOrNull(ServiceErrorMetadata.ErrorCode)})")
    }
}

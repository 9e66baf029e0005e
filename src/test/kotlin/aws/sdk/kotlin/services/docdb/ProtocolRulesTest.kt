/*
 * Pins down how the docdb awsQuery serializers and deserializers treat protocol edge cases: an
 * unmodeled error code, empty or truncated error bodies, timestamp, boolean and integer scalars,
 * malformed scalars, percent-encoding of form values, unknown enum strings and a success body
 * wrapped for another operation. Responses are built as XML strings and fed through read and
 * readFault, and request bodies are read back through formBody.
 */
package aws.sdk.kotlin.services.docdb

import aws.sdk.kotlin.services.docdb.model.DescribeEventsRequest
import aws.sdk.kotlin.services.docdb.model.DocDbException
import aws.sdk.kotlin.services.docdb.model.SourceType
import aws.sdk.kotlin.services.docdb.serde.DescribeDBClustersOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DescribeEventsOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DescribeEventsOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ProtocolRulesTest {
    private val clusters = DescribeDBClustersOperationDeserializer()

    /**
     * Puts the members into a single DBCluster inside DBClusters, inside a DescribeDBClusters
     * success envelope, so a test reads back exactly one cluster.
     */
    private fun clusterXml(members: String) =
        queryResponse("DescribeDBClusters", "<DBClusters><DBCluster>$members</DBCluster></DBClusters>")

    @Test
    fun unknownErrorCodeGivesPlainServiceException() {
        // readFault also checks the exact class, so an unmodeled code must give DocDbException
        // itself and not one of its subclasses.
        readFault<DocDbException>(clusters, "SomeUnmodeledFault")
    }

    @Test
    fun emptyOrMalformedErrorBodyGivesParseFailure() {
        // Three broken bodies: an empty payload with status 500, a 503 whose payload is null, and
        // XML cut off before its closing tags.
        val calls = listOf<() -> Any>(
            { read(clusters, "", status = 500) },
            { clusters.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(503))), null) },
            { read(clusters, "<ErrorResponse><Error><Code>X</Code>", status = 400) },
        )
        for (call in calls) {
            val ex = assertThrows<DocDbException> { call() }
            // assertThrows also accepts subclasses, so the exact class is compared here.
            assertEquals(DocDbException::class, ex::class)
            assertEquals("Failed to parse response as 'awsQuery' error", ex.message)
            // The parse failure stays attached as the cause, and no error code is recorded because
            // none could be read.
            assertNotNull(ex.cause)
            assertNull(ex.sdkErrorMetadata.attributes.getOrNull(ServiceErrorMetadata.ErrorCode))
        }
    }

    @Test
    fun timestampsBooleansAndIntegersAreRead() {
        val cluster = read(
            clusters,
            clusterXml(
                "<ClusterCreateTime>2024-01-02T03:04:05.123Z</ClusterCreateTime>" +
                    "<EarliestRestorableTime>2024-01-02T05:04:05+02:00</EarliestRestorableTime>" +
                    "<LatestRestorableTime>2024-01-02T03:04:05Z</LatestRestorableTime>" +
                    "<MultiAZ>true</MultiAZ><StorageEncrypted>false</StorageEncrypted>" +
                    "<Port>27017</Port><BackupRetentionPeriod>0</BackupRetentionPeriod>",
            ),
        ).dbClusters!!.single()
        assertEquals("2024-01-02T03:04:05.123Z", cluster.clusterCreateTime.toString())
        // 05:04:05 at +02:00 is 03:04:05 in UTC, so the offset is folded into the instant and not
        // kept.
        assertEquals("2024-01-02T03:04:05Z", cluster.earliestRestorableTime.toString())
        assertEquals("2024-01-02T03:04:05Z", cluster.latestRestorableTime.toString())
        assertEquals(true, cluster.multiAz)
        assertEquals(false, cluster.storageEncrypted)
        assertEquals(27017, cluster.port)
        assertEquals(0, cluster.backupRetentionPeriod)
    }

    @Test
    fun malformedScalarFailsWithDeserializationException() {
        for (member in listOf("<MultiAZ>yes</MultiAZ>", "<Port>x</Port>", "<ClusterCreateTime>2024-01-02 03:04</ClusterCreateTime>")) {
            // The member string doubles as the failure message, so a failing case names itself.
            assertThrows<DeserializationException>(member) { read(clusters, clusterXml(member)) }
        }
    }

    @Test
    fun reservedCharactersArePercentEncodedInFormValues() {
        val request = DescribeEventsOperationSerializer().serialize(context, DescribeEventsRequest { sourceIdentifier = "a b&c=d/e+f~g-h_i.j é" })
        // A space gives %20, & gives %26, = gives %3D, / gives %2F, + gives %2B and é gives its
        // two UTF-8 bytes %C3%A9, while ~ - _ . stay as they are. Action and Version come first.
        assertEquals(
            "Action=DescribeEvents&Version=2014-10-31&SourceIdentifier=a%20b%26c%3Dd%2Fe%2Bf~g-h_i.j%20%C3%A9",
            formBody(request),
        )
    }

    @Test
    fun enumValuesReadIntoSealedClassAndUnknownIntoSdkUnknown() {
        val events = read(
            DescribeEventsOperationDeserializer(),
            queryResponse(
                "DescribeEvents",
                "<Events><Event><SourceType>db-cluster-snapshot</SourceType></Event><Event><SourceType>db-proxy</SourceType></Event></Events>",
            ),
        ).events!!
        assertEquals(SourceType.DbClusterSnapshot, events[0].sourceType)
        // db-proxy is not one of SourceType's named values, so it is kept as SdkUnknown holding
        // the raw string.
        assertEquals(SourceType.SdkUnknown("db-proxy"), events[1].sourceType)
    }

    @Test
    fun successWrappedForAnotherOperationFails() {
        // The body is wrapped as a DescribeDBInstances response, and the DescribeDBClusters
        // deserializer must reject it rather than read it as an empty result.
        assertThrows<DeserializationException> { read(clusters, queryResponse("DescribeDBInstances", "<DBInstances/>")) }
    }
}

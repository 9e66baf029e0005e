/*
 * Checks the DocumentDB query-protocol serde for global-cluster, event-subscription and event
 * operations in two ways: it compares exact form-encoded request bodies, and it reads canned XML
 * responses into model objects. Serializer tests build a request with the model builder DSL and
 * run it through an operation serializer or body function with the shared context. They then
 * compare the whole body string, so both parameter order and percent-encoding matter. Deserializer
 * tests wrap XML with queryResponse and feed it to read, or hand the bytes straight to a body or
 * error function. The create and modify cases share the globalClusterXml fixture.
 */
package aws.sdk.kotlin.services.docdb

import aws.sdk.kotlin.services.docdb.model.CreateEventSubscriptionRequest
import aws.sdk.kotlin.services.docdb.model.CreateGlobalClusterRequest
import aws.sdk.kotlin.services.docdb.model.DeleteGlobalClusterRequest
import aws.sdk.kotlin.services.docdb.model.DescribeEventSubscriptionsRequest
import aws.sdk.kotlin.services.docdb.model.DescribeEventsRequest
import aws.sdk.kotlin.services.docdb.model.FailoverGlobalClusterRequest
import aws.sdk.kotlin.services.docdb.model.FailoverStatus
import aws.sdk.kotlin.services.docdb.model.Filter
import aws.sdk.kotlin.services.docdb.model.GlobalClusterMemberSynchronizationStatus
import aws.sdk.kotlin.services.docdb.model.GlobalClusterNotFoundFault
import aws.sdk.kotlin.services.docdb.model.GlobalClusterQuotaExceededFault
import aws.sdk.kotlin.services.docdb.model.ModifyGlobalClusterResponse
import aws.sdk.kotlin.services.docdb.model.SourceType
import aws.sdk.kotlin.services.docdb.model.Tag
import aws.sdk.kotlin.services.docdb.serde.CreateGlobalClusterOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.CreateGlobalClusterOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.DeleteGlobalClusterOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.DescribeEventsOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DescribeEventsOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.FailoverGlobalClusterOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.deserializeModifyGlobalClusterOperationBody
import aws.sdk.kotlin.services.docdb.serde.serializeCreateEventSubscriptionOperationBody
import aws.sdk.kotlin.services.docdb.serde.serializeDescribeEventSubscriptionsOperationBody
import aws.sdk.kotlin.services.docdb.serde.throwModifyGlobalClusterError
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class GlobalClusterAndEventOperationsTest {
    /**
     * One global cluster that covers every nested shape the reader should handle: two members (one
     * with two readers, one with an empty Readers element), a failover state and two tags. The
     * CreateGlobalCluster and ModifyGlobalCluster tests both parse this same text, so editing it
     * changes the expectations of both.
     */
    private val globalClusterXml =
        """<GlobalCluster><GlobalClusterIdentifier>g1</GlobalClusterIdentifier><Status>available</Status>""" +
            """<Engine>docdb</Engine><StorageEncrypted>true</StorageEncrypted><DeletionProtection>false</DeletionProtection>""" +
            """<GlobalClusterMembers><GlobalClusterMember><DBClusterArn>arn:c1</DBClusterArn>""" +
            """<Readers><member>arn:c2</member><member>arn:c3</member></Readers><IsWriter>true</IsWriter>""" +
            """<SynchronizationStatus>connected</SynchronizationStatus></GlobalClusterMember>""" +
            """<GlobalClusterMember><DBClusterArn>arn:c2</DBClusterArn><Readers/><IsWriter>false</IsWriter>""" +
            """<SynchronizationStatus>pending-resync</SynchronizationStatus></GlobalClusterMember></GlobalClusterMembers>""" +
            """<FailoverState><Status>failing-over</Status><FromDbClusterArn>arn:c1</FromDbClusterArn>""" +
            """<ToDbClusterArn>arn:c2</ToDbClusterArn><IsDataLossAllowed>true</IsDataLossAllowed></FailoverState>""" +
            """<TagList><Tag><Key>env</Key><Value>prod</Value></Tag><Tag><Key>team</Key><Value>db</Value></Tag></TagList>""" +
            """</GlobalCluster>"""

    @Test
    fun createGlobalClusterSerializesAllFields() {
        // Every field is set, including a false boolean, so the expected body shows that a false
        // value is written rather than dropped.
        val request = CreateGlobalClusterRequest {
            globalClusterIdentifier = "g1"
            sourceDbClusterIdentifier = "arn:aws:rds:us-east-1:123456789012:cluster:c1"
            engine = "docdb"
            engineVersion = "5.0.0"
            databaseName = "db1"
            deletionProtection = true
            storageEncrypted = false
        }
        // After Action and Version, the parameters come in alphabetical key order, and the body is
        // compared as one string, so any change in ordering fails the test. Colons in the ARN are
        // percent-encoded, so "arn:aws" becomes "arn%3Aaws". The wire key is
        // SourceDBClusterIdentifier, although the property is sourceDbClusterIdentifier.
        assertEquals(
            "Action=CreateGlobalCluster&Version=2014-10-31&DatabaseName=db1&DeletionProtection=true&Engine=docdb" +
                "&EngineVersion=5.0.0&GlobalClusterIdentifier=g1" +
                "&SourceDBClusterIdentifier=arn%3Aaws%3Ards%3Aus-east-1%3A123456789012%3Acluster%3Ac1&StorageEncrypted=false",
            formBody(CreateGlobalClusterOperationSerializer().serialize(context, request)),
        )
    }

    @Test
    fun createGlobalClusterReadsMembersFailoverStateAndTags() {
        // The non-null assertion makes the test fail at once if no GlobalCluster element is read
        // from inside the response wrapper.
        val cluster = read(CreateGlobalClusterOperationDeserializer(), queryResponse("CreateGlobalCluster", globalClusterXml)).globalCluster!!
        assertEquals("g1", cluster.globalClusterIdentifier)
        assertEquals("available", cluster.status)
        assertEquals(true, cluster.storageEncrypted)
        assertEquals(false, cluster.deletionProtection)
        val members = cluster.globalClusterMembers!!
        assertEquals(listOf("arn:c1", "arn:c2"), members.map { it.dbClusterArn })
        assertEquals(listOf("arn:c2", "arn:c3"), members[0].readers)
        // An empty Readers element is read as an empty list, not as null.
        assertEquals(emptyList<String>(), members[1].readers)
        assertEquals(listOf(true, false), members.map { it.isWriter })
        // The SynchronizationStatus text "pending-resync" is mapped to an enum value, while the
        // cluster Status above stays a plain string.
        assertEquals(GlobalClusterMemberSynchronizationStatus.PendingResync, members[1].synchronizationStatus)
        val failover = cluster.failoverState!!
        assertEquals(FailoverStatus.FailingOver, failover.status)
        assertEquals("arn:c1", failover.fromDbClusterArn)
        assertEquals("arn:c2", failover.toDbClusterArn)
        // The XML element is IsDataLossAllowed, but the model property is dataLossAllowed.
        assertEquals(true, failover.dataLossAllowed)
        // Tags are compared as ordered key/value pairs, so the reader must keep document order.
        assertEquals(listOf("env" to "prod", "team" to "db"), cluster.tagList!!.map { it.key to it.value })
    }

    @Test
    fun createGlobalClusterQuotaExceededGivesTypedFault() {
        // Here the wire error code matches the fault class name. The type argument of readFault is
        // the exception class the deserializer must throw for that code.
        readFault<GlobalClusterQuotaExceededFault>(CreateGlobalClusterOperationDeserializer(), "GlobalClusterQuotaExceededFault")
    }

    @Test
    fun deleteGlobalClusterSerializesIdentifier() {
        // Only the identifier is set, so the body holds just Action, Version and that one key;
        // unset fields add nothing.
        val request = DeleteGlobalClusterRequest { globalClusterIdentifier = "g1" }
        assertEquals(
            "Action=DeleteGlobalCluster&Version=2014-10-31&GlobalClusterIdentifier=g1",
            formBody(DeleteGlobalClusterOperationSerializer().serialize(context, request)),
        )
    }

    @Test
    fun failoverGlobalClusterSerializesAllFields() {
        // allowDataLoss = false must still appear in the body. Unlike SourceDBClusterIdentifier
        // above, this operation's key keeps the mixed-case spelling TargetDbClusterIdentifier.
        val request = FailoverGlobalClusterRequest {
            globalClusterIdentifier = "g1"
            targetDbClusterIdentifier = "arn:c2"
            allowDataLoss = false
            switchover = true
        }
        assertEquals(
            "Action=FailoverGlobalCluster&Version=2014-10-31&AllowDataLoss=false&GlobalClusterIdentifier=g1" +
                "&Switchover=true&TargetDbClusterIdentifier=arn%3Ac2",
            formBody(FailoverGlobalClusterOperationSerializer().serialize(context, request)),
        )
    }

    @Test
    fun modifyGlobalClusterBodyReadsGlobalCluster() {
        // Calls the body function directly with a builder, skipping the operation deserializer and
        // any HTTP call. The function fills the builder in place, and the builder is built
        // afterwards.
        val builder = ModifyGlobalClusterResponse.Builder()
        deserializeModifyGlobalClusterOperationBody(builder, queryResponse("ModifyGlobalCluster", globalClusterXml).encodeToByteArray())
        val cluster = builder.build().globalCluster!!
        assertEquals("g1", cluster.globalClusterIdentifier)
        assertEquals(listOf("arn:c1", "arn:c2"), cluster.globalClusterMembers!!.map { it.dbClusterArn })
        assertEquals(FailoverStatus.FailingOver, cluster.failoverState!!.status)
    }

    @Test
    fun modifyGlobalClusterNotFoundGivesTypedFault() {
        // The call carries only a 404 status and this body, so the error code, message and request
        // id asserted below all come from the payload. The same bytes are also passed to the error
        // function as a separate argument.
        val payload = errorResponse("GlobalClusterNotFoundFault", "it failed").encodeToByteArray()
        val call = HttpCall(HttpResponse(HttpStatusCode(404), HttpBody.fromBytes(payload)))
        val ex = assertThrows<GlobalClusterNotFoundFault> { throwModifyGlobalClusterError(context, call, payload) }
        val attributes = ex.sdkErrorMetadata.attributes
        // Besides the typed exception class, the error code and message from the payload must also
        // land in the exception's metadata attributes.
        assertEquals("GlobalClusterNotFoundFault", attributes.getOrNull(ServiceErrorMetadata.ErrorCode))
        assertEquals("it failed", attributes.getOrNull(ServiceErrorMetadata.ErrorMessage))
        assertEquals("req-1", attributes.getOrNull(ServiceErrorMetadata.RequestId))
    }

    @Test
    fun createEventSubscriptionSerializesListsAndTags() {
        // sourceType is a plain string here, unlike the SourceType enum that DescribeEventsRequest
        // uses below.
        val request = CreateEventSubscriptionRequest {
            subscriptionName = "sub-1"
            snsTopicArn = "arn:aws:sns:us-east-1:123456789012:topic"
            sourceType = "db-cluster"
            sourceIds = listOf("c1", "c2")
            eventCategories = listOf("failover", "maintenance")
            enabled = true
            // The second tag value contains a space, which must be encoded as %20 rather than +.
            tags = listOf(Tag { key = "env"; value = "prod" }, Tag { key = "team"; value = "db ops" })
        }
        // Lists are flattened with one-based indexes under a member name: sourceIds [c1, c2]
        // becomes SourceIds.SourceId.1=c1&SourceIds.SourceId.2=c2. Each tag becomes a Key entry
        // and a Value entry under its own index.
        assertEquals(
            "Action=CreateEventSubscription&Version=2014-10-31&Enabled=true" +
                "&EventCategories.EventCategory.1=failover&EventCategories.EventCategory.2=maintenance" +
                "&SnsTopicArn=arn%3Aaws%3Asns%3Aus-east-1%3A123456789012%3Atopic" +
                "&SourceIds.SourceId.1=c1&SourceIds.SourceId.2=c2&SourceType=db-cluster&SubscriptionName=sub-1" +
                "&Tags.Tag.1.Key=env&Tags.Tag.1.Value=prod&Tags.Tag.2.Key=team&Tags.Tag.2.Value=db%20ops",
            serializeCreateEventSubscriptionOperationBody(context, request).decodeToString(),
        )
    }

    @Test
    fun describeEventSubscriptionsSerializesFilters() {
        val request = DescribeEventSubscriptionsRequest {
            subscriptionName = "sub-1"
            // Filters nest one list inside another. The second value of the first filter becomes
            // Filters.Filter.1.Values.Value.2, and value numbering restarts at 1 within each
            // filter.
            filters = listOf(
                Filter { name = "source-type"; values = listOf("db-cluster", "db-instance") },
                Filter { name = "status"; values = listOf("active") },
            )
            maxRecords = 20
            // The slash in the marker must be percent-encoded, giving Marker=m%2F1.
            marker = "m/1"
        }
        assertEquals(
            "Action=DescribeEventSubscriptions&Version=2014-10-31&Filters.Filter.1.Name=source-type" +
                "&Filters.Filter.1.Values.Value.1=db-cluster&Filters.Filter.1.Values.Value.2=db-instance" +
                "&Filters.Filter.2.Name=status&Filters.Filter.2.Values.Value.1=active" +
                "&Marker=m%2F1&MaxRecords=20&SubscriptionName=sub-1",
            serializeDescribeEventSubscriptionsOperationBody(context, request).decodeToString(),
        )
    }

    @Test
    fun describeEventsSerializesEnumTimestampsAndCategories() {
        val request = DescribeEventsRequest {
            sourceIdentifier = "c1"
            // The enum is written by its wire value, db-cluster, not by its Kotlin name.
            sourceType = SourceType.DbCluster
            // Timestamps without fractional seconds are written in ISO-8601 with the colons
            // percent-encoded, so 03:04:05 becomes 03%3A04%3A05.
            startTime = Instant.fromIso8601("2024-01-02T03:04:05Z")
            endTime = Instant.fromIso8601("2024-01-03T12:00:00Z")
            // Duration is a plain integer and is written as Duration=60.
            duration = 60
            eventCategories = listOf("failover", "notification")
            maxRecords = 50
        }
        assertEquals(
            "Action=DescribeEvents&Version=2014-10-31&Duration=60&EndTime=2024-01-03T12%3A00%3A00Z" +
                "&EventCategories.EventCategory.1=failover&EventCategories.EventCategory.2=notification" +
                "&MaxRecords=50&SourceIdentifier=c1&SourceType=db-cluster&StartTime=2024-01-02T03%3A04%3A05Z",
            formBody(DescribeEventsOperationSerializer().serialize(context, request)),
        )
    }

    @Test
    fun describeEventsReadsEventsAndMarker() {
        // Two events. The first has two categories, a date with milliseconds and a SourceArn; the
        // second has one category and no SourceArn. Marker sits beside Events, not inside it.
        val xml = """<Events><Event><SourceIdentifier>c1</SourceIdentifier><SourceType>db-cluster</SourceType>""" +
            """<Message>Failover started</Message><EventCategories><EventCategory>failover</EventCategory>""" +
            """<EventCategory>notification</EventCategory></EventCategories><Date>2024-01-02T03:04:05.123Z</Date>""" +
            """<SourceArn>arn:c1</SourceArn></Event><Event><SourceIdentifier>i1</SourceIdentifier>""" +
            """<SourceType>db-instance</SourceType><Message>Rebooted</Message><EventCategories>""" +
            """<EventCategory>availability</EventCategory></EventCategories><Date>2024-01-02T04:00:00Z</Date></Event>""" +
            """</Events><Marker>next-1</Marker>"""
        val response = read(DescribeEventsOperationDeserializer(), queryResponse("DescribeEvents", xml))
        val events = response.events!!
        assertEquals(listOf("c1", "i1"), events.map { it.sourceIdentifier })
        // SourceType is parsed into the enum, so db-instance maps to SourceType.DbInstance.
        assertEquals(listOf(SourceType.DbCluster, SourceType.DbInstance), events.map { it.sourceType })
        assertEquals(listOf("failover", "notification"), events[0].eventCategories)
        assertEquals(listOf("availability"), events[1].eventCategories)
        // The .123 millisecond part of the date must survive parsing.
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05.123Z"), events[0].date)
        assertEquals(Instant.fromIso8601("2024-01-02T04:00:00Z"), events[1].date)
        assertEquals("Failover started", events[0].message)
        assertEquals("arn:c1", events[0].sourceArn)
        // The paging marker is read from outside the Events list and kept on the response.
        assertEquals("next-1", response.marker)
    }
}

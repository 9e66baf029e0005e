/*
 * Covers request bodies and response parsing for the docdb cluster-snapshot and
 * cluster-parameter-group operations over the awsQuery protocol. Some serializer tests run the
 * operation serializer, so formBody also checks the POST to / and the form content type. Others
 * call a body function and decode its bytes. Both kinds compare the whole form string, which fixes
 * member order, list numbering and percent-encoding at once. Deserializer tests wrap result XML
 * with queryResponse and check each member read back. Each fault test passes an error code through
 * readFault and expects the matching typed exception carrying the code, message and request id.
 */
package aws.sdk.kotlin.services.docdb

import aws.sdk.kotlin.services.docdb.model.ApplyMethod
import aws.sdk.kotlin.services.docdb.model.CreateDbClusterParameterGroupRequest
import aws.sdk.kotlin.services.docdb.model.CreateDbClusterSnapshotRequest
import aws.sdk.kotlin.services.docdb.model.DbClusterSnapshotNotFoundFault
import aws.sdk.kotlin.services.docdb.model.DbParameterGroupNotFoundFault
import aws.sdk.kotlin.services.docdb.model.DeleteDbClusterParameterGroupRequest
import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterParameterGroupsRequest
import aws.sdk.kotlin.services.docdb.model.DescribeDbClusterSnapshotsRequest
import aws.sdk.kotlin.services.docdb.model.Filter
import aws.sdk.kotlin.services.docdb.model.InvalidDbParameterGroupStateFault
import aws.sdk.kotlin.services.docdb.model.SnapshotQuotaExceededFault
import aws.sdk.kotlin.services.docdb.model.Tag
import aws.sdk.kotlin.services.docdb.serde.CreateDBClusterSnapshotOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.CreateDBClusterSnapshotOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.DeleteDBClusterParameterGroupOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DeleteDBClusterParameterGroupOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.DeleteDBClusterSnapshotOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DescribeDBClusterParameterGroupsOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DescribeDBClusterParameterGroupsOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.DescribeDBClusterParametersOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.serializeCreateDBClusterParameterGroupOperationBody
import aws.sdk.kotlin.services.docdb.serde.serializeDescribeDBClusterSnapshotsOperationBody
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

class SnapshotAndParameterGroupOperationsTest {

    @Test
    fun createDbClusterSnapshotSerializerWritesIdentifiersAndTags() {
        val request = CreateDBClusterSnapshotOperationSerializer().serialize(context, CreateDbClusterSnapshotRequest {
            dbClusterIdentifier = "cluster-1"
            dbClusterSnapshotIdentifier = "snap-1"
            // Two tags show how list entries are numbered, and the space in "data ops" shows how
            // values are encoded.
            tags = listOf(Tag { key = "env"; value = "prod" }, Tag { key = "team"; value = "data ops" })
        })
        // Tags flatten to Tags.Tag.N.Key and Tags.Tag.N.Value with N counting from 1, so the team
        // tag is entry 2 and its value becomes data%20ops.
        assertEquals(
            "Action=CreateDBClusterSnapshot&Version=2014-10-31&DBClusterIdentifier=cluster-1&DBClusterSnapshotIdentifier=snap-1" +
                "&Tags.Tag.1.Key=env&Tags.Tag.1.Value=prod&Tags.Tag.2.Key=team&Tags.Tag.2.Value=data%20ops",
            formBody(request),
        )
    }

    @Test
    fun createDbClusterSnapshotDeserializerReadsSnapshot() {
        val xml = queryResponse(
            "CreateDBClusterSnapshot",
            """<DBClusterSnapshot><AvailabilityZones><AvailabilityZone>us-east-1a</AvailabilityZone><AvailabilityZone>us-east-1b</AvailabilityZone></AvailabilityZones>""" +
                """<DBClusterSnapshotIdentifier>snap-1</DBClusterSnapshotIdentifier><DBClusterIdentifier>cluster-1</DBClusterIdentifier>""" +
                """<SnapshotCreateTime>2024-03-01T10:15:30.123Z</SnapshotCreateTime><ClusterCreateTime>2023-12-31T23:00:00Z</ClusterCreateTime>""" +
                """<Engine>docdb</Engine><Status>creating</Status><Port>27017</Port><PercentProgress>40</PercentProgress>""" +
                """<StorageEncrypted>true</StorageEncrypted><SnapshotType>manual</SnapshotType></DBClusterSnapshot>""",
        )
        // dbClusterSnapshot is nullable, so a missing element fails the test here with a
        // NullPointerException.
        val snapshot = read(CreateDBClusterSnapshotOperationDeserializer(), xml).dbClusterSnapshot!!
        // The repeated AvailabilityZone elements inside AvailabilityZones come back as a plain
        // list in document order.
        assertEquals(listOf("us-east-1a", "us-east-1b"), snapshot.availabilityZones)
        assertEquals("snap-1", snapshot.dbClusterSnapshotIdentifier)
        assertEquals("cluster-1", snapshot.dbClusterIdentifier)
        // Compared as Instant values, which requires the .123 fraction to survive parsing.
        assertEquals(Instant.fromIso8601("2024-03-01T10:15:30.123Z"), snapshot.snapshotCreateTime)
        assertEquals(Instant.fromIso8601("2023-12-31T23:00:00Z"), snapshot.clusterCreateTime)
        // Status and SnapshotType are compared with plain strings, so both are read as text rather
        // than as enum values.
        assertEquals("creating", snapshot.status)
        assertEquals(27017, snapshot.port)
        assertEquals(40, snapshot.percentProgress)
        assertEquals(true, snapshot.storageEncrypted)
        assertEquals("manual", snapshot.snapshotType)
    }

    @Test
    fun createDbClusterSnapshotQuotaErrorGivesTypedFault() {
        // The wire code SnapshotQuotaExceeded has no Fault suffix, yet it maps to
        // SnapshotQuotaExceededFault.
        readFault<SnapshotQuotaExceededFault>(CreateDBClusterSnapshotOperationDeserializer(), "SnapshotQuotaExceeded")
    }

    @Test
    fun deleteDbClusterSnapshotDeserializerReadsSnapshot() {
        // Besides identifier and status, this body adds KmsKeyId and EngineVersion, members the
        // create test does not cover.
        val xml = queryResponse(
            "DeleteDBClusterSnapshot",
            """<DBClusterSnapshot><DBClusterSnapshotIdentifier>snap-1</DBClusterSnapshotIdentifier><Status>deleted</Status>""" +
                """<KmsKeyId>key-9</KmsKeyId><EngineVersion>5.0.0</EngineVersion></DBClusterSnapshot>""",
        )
        val snapshot = read(DeleteDBClusterSnapshotOperationDeserializer(), xml).dbClusterSnapshot!!
        assertEquals("snap-1", snapshot.dbClusterSnapshotIdentifier)
        assertEquals("deleted", snapshot.status)
        assertEquals("key-9", snapshot.kmsKeyId)
        assertEquals("5.0.0", snapshot.engineVersion)
    }

    @Test
    fun deleteDbClusterSnapshotNotFoundGivesTypedFault() {
        // Here the code keeps its Fault suffix, so wire codes and class names follow no single
        // pattern; compare the SnapshotQuotaExceeded case above.
        readFault<DbClusterSnapshotNotFoundFault>(DeleteDBClusterSnapshotOperationDeserializer(), "DBClusterSnapshotNotFoundFault")
    }

    @Test
    fun describeDbClusterSnapshotsBodyWritesFiltersAndBooleans() {
        // Calls the body function directly, so only the form string is checked, with no method,
        // path or header assertions.
        val body = serializeDescribeDBClusterSnapshotsOperationBody(context, DescribeDbClusterSnapshotsRequest {
            dbClusterIdentifier = "cluster-1"
            filters = listOf(
                Filter { name = "snapshot-type"; values = listOf("manual", "automated") },
                Filter { name = "engine"; values = listOf("docdb") },
            )
            // An explicit false is still written as IncludePublic=false and not dropped.
            includePublic = false
            includeShared = true
            // The slash must come out as %2F in the form value.
            marker = "m/1"
            maxRecords = 50
            snapshotType = "manual"
        })
        // Lists are numbered at each level from 1, so the second value of the first filter,
        // automated, is Filters.Filter.1.Values.Value.2. The member order DBClusterIdentifier,
        // Filters, IncludePublic, IncludeShared, Marker, MaxRecords, SnapshotType is part of what
        // is checked.
        assertEquals(
            "Action=DescribeDBClusterSnapshots&Version=2014-10-31&DBClusterIdentifier=cluster-1" +
                "&Filters.Filter.1.Name=snapshot-type&Filters.Filter.1.Values.Value.1=manual&Filters.Filter.1.Values.Value.2=automated" +
                "&Filters.Filter.2.Name=engine&Filters.Filter.2.Values.Value.1=docdb" +
                "&IncludePublic=false&IncludeShared=true&Marker=m%2F1&MaxRecords=50&SnapshotType=manual",
            body.decodeToString(),
        )
    }

    @Test
    fun createDbClusterParameterGroupBodyWritesFieldsAndTags() {
        val body = serializeCreateDBClusterParameterGroupOperationBody(context, CreateDbClusterParameterGroupRequest {
            dbClusterParameterGroupName = "pg-1"
            dbParameterGroupFamily = "docdb5.0"
            description = "Custom params: v1"
            tags = listOf(Tag { key = "env"; value = "dev" }, Tag { key = "owner"; value = "a&b" })
        })
        // Description becomes Custom%20params%3A%20v1 and the owner tag value becomes a%26b, so a
        // literal & cannot split the form into an extra pair; the dot in docdb5.0 stays as it is.
        assertEquals(
            "Action=CreateDBClusterParameterGroup&Version=2014-10-31&DBClusterParameterGroupName=pg-1&DBParameterGroupFamily=docdb5.0" +
                "&Description=Custom%20params%3A%20v1&Tags.Tag.1.Key=env&Tags.Tag.1.Value=dev&Tags.Tag.2.Key=owner&Tags.Tag.2.Value=a%26b",
            body.decodeToString(),
        )
    }

    @Test
    fun deleteDbClusterParameterGroupSerializerWritesName() {
        val request = DeleteDBClusterParameterGroupOperationSerializer().serialize(context, DeleteDbClusterParameterGroupRequest {
            dbClusterParameterGroupName = "pg-1"
        })
        // The request holds only the name, so the body has just the action, the version and that
        // one member.
        assertEquals("Action=DeleteDBClusterParameterGroup&Version=2014-10-31&DBClusterParameterGroupName=pg-1", formBody(request))
    }

    @Test
    fun deleteDbClusterParameterGroupDeserializerAcceptsEmptyResult() {
        // This response has no Result element, only ResponseMetadata, so queryResponse, which
        // always adds one, is not used.
        val xml = """<DeleteDBClusterParameterGroupResponse xmlns="http://rds.amazonaws.com/doc/2014-10-31/">""" +
            """<ResponseMetadata><RequestId>meta-1</RequestId></ResponseMetadata></DeleteDBClusterParameterGroupResponse>"""
        // The only check is that reading an empty response gives a non-null result instead of
        // throwing.
        assertNotNull(read(DeleteDBClusterParameterGroupOperationDeserializer(), xml))
    }

    @Test
    fun deleteDbClusterParameterGroupInvalidStateGivesTypedFault() {
        // The code InvalidDBParameterGroupState maps to a class spelled with Db and a Fault
        // suffix.
        readFault<InvalidDbParameterGroupStateFault>(DeleteDBClusterParameterGroupOperationDeserializer(), "InvalidDBParameterGroupState")
    }

    @Test
    fun describeDbClusterParameterGroupsSerializerWritesFiltersAndPaging() {
        val request = DescribeDBClusterParameterGroupsOperationSerializer().serialize(context, DescribeDbClusterParameterGroupsRequest {
            dbClusterParameterGroupName = "pg-1"
            filters = listOf(Filter { name = "family"; values = listOf("docdb5.0", "docdb4.0") })
            // The space in the marker must come out as next%20page.
            marker = "next page"
            maxRecords = 20
        })
        assertEquals(
            "Action=DescribeDBClusterParameterGroups&Version=2014-10-31&DBClusterParameterGroupName=pg-1" +
                "&Filters.Filter.1.Name=family&Filters.Filter.1.Values.Value.1=docdb5.0&Filters.Filter.1.Values.Value.2=docdb4.0" +
                "&Marker=next%20page&MaxRecords=20",
            formBody(request),
        )
    }

    @Test
    fun describeDbClusterParameterGroupsDeserializerReadsGroups() {
        // The second group omits Description and ARN, and Marker follows the list inside the
        // Result element.
        val xml = queryResponse(
            "DescribeDBClusterParameterGroups",
            """<DBClusterParameterGroups><DBClusterParameterGroup><DBClusterParameterGroupName>pg-1</DBClusterParameterGroupName>""" +
                """<DBParameterGroupFamily>docdb5.0</DBParameterGroupFamily><Description>first</Description>""" +
                """<DBClusterParameterGroupArn>arn:pg-1</DBClusterParameterGroupArn></DBClusterParameterGroup>""" +
                """<DBClusterParameterGroup><DBClusterParameterGroupName>pg-2</DBClusterParameterGroupName>""" +
                """<DBParameterGroupFamily>docdb4.0</DBParameterGroupFamily></DBClusterParameterGroup></DBClusterParameterGroups>""" +
                """<Marker>m-2</Marker>""",
        )
        val response = read(DescribeDBClusterParameterGroupsOperationDeserializer(), xml)
        val groups = response.dbClusterParameterGroups!!
        // Groups come back in document order, pg-1 then pg-2.
        assertEquals(listOf("pg-1", "pg-2"), groups.map { it.dbClusterParameterGroupName })
        assertEquals(listOf("docdb5.0", "docdb4.0"), groups.map { it.dbParameterGroupFamily })
        // Description and ARN are checked only on the first group, the one that carries them.
        assertEquals("first", groups[0].description)
        assertEquals("arn:pg-1", groups[0].dbClusterParameterGroupArn)
        // Marker, a sibling of the list inside the Result, is read into response.marker.
        assertEquals("m-2", response.marker)
    }

    @Test
    fun describeDbClusterParameterGroupsNotFoundGivesTypedFault() {
        readFault<DbParameterGroupNotFoundFault>(DescribeDBClusterParameterGroupsOperationDeserializer(), "DBParameterGroupNotFound")
    }

    @Test
    fun describeDbClusterParametersDeserializerReadsParameters() {
        val xml = queryResponse(
            "DescribeDBClusterParameters",
            """<Parameters><Parameter><ParameterName>tls</ParameterName><ParameterValue>enabled</ParameterValue>""" +
                """<ApplyMethod>pending-reboot</ApplyMethod><IsModifiable>true</IsModifiable><Source>system</Source></Parameter>""" +
                """<Parameter><ParameterName>ttl_monitor</ParameterName><ApplyMethod>immediate</ApplyMethod>""" +
                """<IsModifiable>false</IsModifiable><DataType>string</DataType></Parameter></Parameters><Marker>m-3</Marker>""",
        )
        val response = read(DescribeDBClusterParametersOperationDeserializer(), xml)
        // Destructuring takes the first two parameters, and a list with fewer than two would throw
        // IndexOutOfBoundsException.
        val (tls, ttl) = response.parameters!!
        assertEquals("tls", tls.parameterName)
        assertEquals("enabled", tls.parameterValue)
        // ApplyMethod is an enum: pending-reboot maps to PendingReboot and, below, immediate maps
        // to Immediate.
        assertEquals(ApplyMethod.PendingReboot, tls.applyMethod)
        assertEquals(true, tls.isModifiable)
        assertEquals("system", tls.source)
        // The second parameter has DataType but no ParameterValue or Source, and only the members
        // it carries are checked.
        assertEquals("ttl_monitor", ttl.parameterName)
        assertEquals(ApplyMethod.Immediate, ttl.applyMethod)
        assertEquals(false, ttl.isModifiable)
        assertEquals("string", ttl.dataType)
        assertEquals("m-3", response.marker)
    }

    @Test
    fun describeDbClusterParametersNotFoundGivesTypedFault() {
        // The same code DBParameterGroupNotFound gives DbParameterGroupNotFoundFault here as it
        // does for DescribeDBClusterParameterGroups.
        readFault<DbParameterGroupNotFoundFault>(DescribeDBClusterParametersOperationDeserializer(), "DBParameterGroupNotFound")
    }
}

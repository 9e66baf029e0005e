/*
 * Checks the DocumentDB cluster operations at the wire level. Request tests build a model with its
 * DSL and compare the exact form-url body. Response tests feed an XML fragment for one operation
 * through its deserializer and check the resulting model fields. Fault tests pair a fault class
 * with an error code string. Because bodies are compared as whole strings, parameter order, list
 * numbering and percent-encoding are all part of what each assertion pins down.
 */
package aws.sdk.kotlin.services.docdb

import aws.sdk.kotlin.services.docdb.model.CloudwatchLogsExportConfiguration
import aws.sdk.kotlin.services.docdb.model.CreateDbClusterRequest
import aws.sdk.kotlin.services.docdb.model.DbClusterNotFoundFault
import aws.sdk.kotlin.services.docdb.model.DeleteDbClusterRequest
import aws.sdk.kotlin.services.docdb.model.DescribeDbClustersRequest
import aws.sdk.kotlin.services.docdb.model.Filter
import aws.sdk.kotlin.services.docdb.model.InvalidDbClusterStateFault
import aws.sdk.kotlin.services.docdb.model.InvalidDbInstanceStateFault
import aws.sdk.kotlin.services.docdb.model.ModifyDbClusterRequest
import aws.sdk.kotlin.services.docdb.model.RestoreDbClusterFromSnapshotRequest
import aws.sdk.kotlin.services.docdb.model.RestoreDbClusterToPointInTimeRequest
import aws.sdk.kotlin.services.docdb.model.ServerlessV2ScalingConfiguration
import aws.sdk.kotlin.services.docdb.model.StartDbClusterRequest
import aws.sdk.kotlin.services.docdb.model.StopDbClusterRequest
import aws.sdk.kotlin.services.docdb.model.Tag
import aws.sdk.kotlin.services.docdb.serde.DeleteDBClusterOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.DescribeDBClustersOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DescribeDBClustersOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.StartDBClusterOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.StartDBClusterOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.StopDBClusterOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.StopDBClusterOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.serializeCreateDBClusterOperationBody
import aws.sdk.kotlin.services.docdb.serde.serializeModifyDBClusterOperationBody
import aws.sdk.kotlin.services.docdb.serde.serializeRestoreDBClusterFromSnapshotOperationBody
import aws.sdk.kotlin.services.docdb.serde.serializeRestoreDBClusterToPointInTimeOperationBody
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ClusterOperationsTest {
    /**
     * Builds Tag objects in argument order, so the first pair becomes Tags.Tag.1 and the second
     * Tags.Tag.2 in a serialized body.
     */
    private fun tags(vararg pairs: Pair<String, String>) = pairs.map { (k, v) -> Tag { key = k; value = v } }

    @Test
    fun createDbClusterBody() {
        // Covers most value kinds in one body: strings, a Boolean, an Int, two string lists with
        // different list encodings, a nested struct of Doubles and a list of structs.
        val input = CreateDbClusterRequest {
            availabilityZones = listOf("us-east-1a", "us-east-1b")
            dbClusterIdentifier = "c1"
            deletionProtection = false
            enableCloudwatchLogsExports = listOf("audit")
            engine = "docdb"
            // The reserved characters check percent-encoding: '@' becomes %40, the space becomes
            // %20 rather than '+', and '/' becomes %2F, giving p%40ss%20w%2Frd.
            masterUserPassword = "p@ss w/rd"
            port = 27017
            // MinCapacity is set first here, yet the body puts MaxCapacity first, because the
            // serializer writes fields in its own order. The values 0.5 and 16.5 appear unchanged
            // as decimal text.
            serverlessV2ScalingConfiguration = ServerlessV2ScalingConfiguration { minCapacity = 0.5; maxCapacity = 16.5 }
            tags = tags("env" to "dev", "team" to "db")
            vpcSecurityGroupIds = listOf("sg-1")
        }
        // Parameters follow Action and Version, and list items are numbered from 1.
        // AvailabilityZones uses AvailabilityZone items, while EnableCloudwatchLogsExports uses
        // member items.
        assertEquals(
            "Action=CreateDBCluster&Version=2014-10-31" +
                "&AvailabilityZones.AvailabilityZone.1=us-east-1a&AvailabilityZones.AvailabilityZone.2=us-east-1b" +
                "&DBClusterIdentifier=c1&DeletionProtection=false&EnableCloudwatchLogsExports.member.1=audit" +
                "&Engine=docdb&MasterUserPassword=p%40ss%20w%2Frd&Port=27017" +
                "&ServerlessV2ScalingConfiguration.MaxCapacity=16.5&ServerlessV2ScalingConfiguration.MinCapacity=0.5" +
                "&Tags.Tag.1.Key=env&Tags.Tag.1.Value=dev&Tags.Tag.2.Key=team&Tags.Tag.2.Value=db" +
                "&VpcSecurityGroupIds.VpcSecurityGroupId.1=sg-1",
            serializeCreateDBClusterOperationBody(context, input).decodeToString(),
        )
    }

    @Test
    fun deleteDbClusterRequest() {
        // Only the three fields set here appear in the body. skipFinalSnapshot = false is still
        // written, because a false Boolean is a value rather than an absent one.
        val input = DeleteDbClusterRequest { dbClusterIdentifier = "c1"; finalDbSnapshotIdentifier = "final-1"; skipFinalSnapshot = false }
        // Unlike the body-function tests, this one runs the operation serializer and reads the
        // body back with formBody.
        assertEquals(
            "Action=DeleteDBCluster&Version=2014-10-31&DBClusterIdentifier=c1&FinalDBSnapshotIdentifier=final-1&SkipFinalSnapshot=false",
            formBody(DeleteDBClusterOperationSerializer().serialize(context, input)),
        )
    }

    @Test
    fun modifyDbClusterBody() {
        val input = ModifyDbClusterRequest {
            applyImmediately = true
            // The enable and disable lists nest under CloudwatchLogsExportConfiguration, and each
            // list's member numbering restarts at 1.
            cloudwatchLogsExportConfiguration = CloudwatchLogsExportConfiguration {
                enableLogTypes = listOf("audit", "profiler")
                disableLogTypes = listOf("slowquery")
            }
            dbClusterIdentifier = "c1"
            newDbClusterIdentifier = "c2"
            preferredMaintenanceWindow = "sun:05:00-sun:06:00"
            vpcSecurityGroupIds = listOf("sg-1", "sg-2")
        }
        // EnableLogTypes comes before DisableLogTypes in the body, which is not alphabetical, so
        // the expected order must follow the serializer rather than a sort. The colons in the
        // maintenance window become %3A.
        assertEquals(
            "Action=ModifyDBCluster&Version=2014-10-31&ApplyImmediately=true" +
                "&CloudwatchLogsExportConfiguration.EnableLogTypes.member.1=audit" +
                "&CloudwatchLogsExportConfiguration.EnableLogTypes.member.2=profiler" +
                "&CloudwatchLogsExportConfiguration.DisableLogTypes.member.1=slowquery" +
                "&DBClusterIdentifier=c1&NewDBClusterIdentifier=c2&PreferredMaintenanceWindow=sun%3A05%3A00-sun%3A06%3A00" +
                "&VpcSecurityGroupIds.VpcSecurityGroupId.1=sg-1&VpcSecurityGroupIds.VpcSecurityGroupId.2=sg-2",
            serializeModifyDBClusterOperationBody(context, input).decodeToString(),
        )
    }

    @Test
    fun startDbClusterRequest() {
        // A request with a single identifier still carries Action and Version before
        // DBClusterIdentifier.
        val request = StartDBClusterOperationSerializer().serialize(context, StartDbClusterRequest { dbClusterIdentifier = "c1" })
        assertEquals("Action=StartDBCluster&Version=2014-10-31&DBClusterIdentifier=c1", formBody(request))
    }

    @Test
    fun startDbClusterReadsClusterWithNestedLists() {
        // Each nested list has two entries, so the test checks that both items survive and keep
        // their order, not just the first.
        val xml = queryResponse(
            "StartDBCluster",
            """<DBCluster><DBClusterIdentifier>c1</DBClusterIdentifier><Status>starting</Status><Port>27017</Port>""" +
                """<AvailabilityZones><AvailabilityZone>us-east-1a</AvailabilityZone><AvailabilityZone>us-east-1b</AvailabilityZone></AvailabilityZones>""" +
                """<DBClusterMembers><DBClusterMember><DBInstanceIdentifier>i1</DBInstanceIdentifier><IsClusterWriter>true</IsClusterWriter><PromotionTier>1</PromotionTier></DBClusterMember>""" +
                """<DBClusterMember><DBInstanceIdentifier>i2</DBInstanceIdentifier><IsClusterWriter>false</IsClusterWriter><PromotionTier>2</PromotionTier></DBClusterMember></DBClusterMembers>""" +
                """<VpcSecurityGroups><VpcSecurityGroupMembership><VpcSecurityGroupId>sg-1</VpcSecurityGroupId><Status>active</Status></VpcSecurityGroupMembership>""" +
                """<VpcSecurityGroupMembership><VpcSecurityGroupId>sg-2</VpcSecurityGroupId><Status>inactive</Status></VpcSecurityGroupMembership></VpcSecurityGroups>""" +
                """<AssociatedRoles><DBClusterRole><RoleArn>arn:aws:iam::123456789012:role/r1</RoleArn><Status>ACTIVE</Status></DBClusterRole>""" +
                """<DBClusterRole><RoleArn>arn:aws:iam::123456789012:role/r2</RoleArn><Status>PENDING</Status></DBClusterRole></AssociatedRoles>""" +
                """<ClusterCreateTime>2024-01-02T03:04:05.123Z</ClusterCreateTime><LatestRestorableTime>2024-02-03T04:05:06Z</LatestRestorableTime></DBCluster>""",
        )
        // dbCluster is asserted non-null with !!, so a response whose cluster element is not read
        // fails here with a NullPointerException.
        val cluster = read(StartDBClusterOperationDeserializer(), xml).dbCluster!!
        assertEquals("c1", cluster.dbClusterIdentifier)
        assertEquals("starting", cluster.status)
        assertEquals(27017, cluster.port)
        // The AvailabilityZone children become a list of plain strings in document order.
        assertEquals(listOf("us-east-1a", "us-east-1b"), cluster.availabilityZones)
        val members = cluster.dbClusterMembers!!
        assertEquals(listOf("i1", "i2"), members.map { it.dbInstanceIdentifier })
        // Boolean and integer text are converted: "true" and "false" become true and false, and
        // "1" and "2" become 1 and 2.
        assertEquals(listOf(true, false), members.map { it.isClusterWriter })
        assertEquals(listOf(1, 2), members.map { it.promotionTier })
        // VpcSecurityGroupMembership is the element name that
        // deserializeVpcSecurityGroupMembershipListShape matches. The pairs check that each
        // entry's id and status stay together.
        assertEquals(listOf("sg-1" to "active", "sg-2" to "inactive"), cluster.vpcSecurityGroups!!.map { it.vpcSecurityGroupId to it.status })
        assertEquals(
            listOf("arn:aws:iam::123456789012:role/r1" to "ACTIVE", "arn:aws:iam::123456789012:role/r2" to "PENDING"),
            cluster.associatedRoles!!.map { it.roleArn to it.status },
        )
        // One timestamp has fractional seconds and the other has none, so both ISO 8601 forms are
        // checked against Instant.fromIso8601.
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05.123Z"), cluster.clusterCreateTime)
        assertEquals(Instant.fromIso8601("2024-02-03T04:05:06Z"), cluster.latestRestorableTime)
    }

    @Test
    fun startDbClusterInvalidClusterState() {
        // The error code string is paired with the fault class it should produce.
        readFault<InvalidDbClusterStateFault>(StartDBClusterOperationDeserializer(), "InvalidDBClusterStateFault")
    }

    @Test
    fun stopDbClusterRequest() {
        val request = StopDBClusterOperationSerializer().serialize(context, StopDbClusterRequest { dbClusterIdentifier = "c1" })
        assertEquals("Action=StopDBCluster&Version=2014-10-31&DBClusterIdentifier=c1", formBody(request))
    }

    @Test
    fun stopDbClusterReadsCluster() {
        // The stop response carries members that have only an identifier, so the other member
        // fields are simply absent from the XML.
        val xml = queryResponse(
            "StopDBCluster",
            """<DBCluster><DBClusterIdentifier>c1</DBClusterIdentifier><Status>stopping</Status>""" +
                """<DBClusterMembers><DBClusterMember><DBInstanceIdentifier>i1</DBInstanceIdentifier></DBClusterMember>""" +
                """<DBClusterMember><DBInstanceIdentifier>i2</DBInstanceIdentifier></DBClusterMember></DBClusterMembers></DBCluster>""",
        )
        val cluster = read(StopDBClusterOperationDeserializer(), xml).dbCluster!!
        assertEquals("c1", cluster.dbClusterIdentifier)
        assertEquals("stopping", cluster.status)
        assertEquals(listOf("i1", "i2"), cluster.dbClusterMembers!!.map { it.dbInstanceIdentifier })
    }

    @Test
    fun stopDbClusterInvalidInstanceState() {
        // This code string differs from the class name by lacking its Fault suffix, so each fault
        // test names both the class and the code explicitly.
        readFault<InvalidDbInstanceStateFault>(StopDBClusterOperationDeserializer(), "InvalidDBInstanceState")
    }

    @Test
    fun describeDbClustersRequest() {
        // Filters is a list of structs that each hold their own list, which gives two-level
        // numbering such as Filters.Filter.1.Values.Value.2.
        val input = DescribeDbClustersRequest {
            filters = listOf(
                Filter { name = "engine"; values = listOf("docdb", "mongo") },
                Filter { name = "db-cluster-id"; values = listOf("c1") },
            )
            marker = "m/1"
            maxRecords = 20
        }
        // The slash in the marker is encoded as %2F, and MaxRecords 20 is written as plain decimal
        // text.
        assertEquals(
            "Action=DescribeDBClusters&Version=2014-10-31" +
                "&Filters.Filter.1.Name=engine&Filters.Filter.1.Values.Value.1=docdb&Filters.Filter.1.Values.Value.2=mongo" +
                "&Filters.Filter.2.Name=db-cluster-id&Filters.Filter.2.Values.Value.1=c1&Marker=m%2F1&MaxRecords=20",
            formBody(DescribeDBClustersOperationSerializer().serialize(context, input)),
        )
    }

    @Test
    fun describeDbClustersReadsClustersAndMarker() {
        // Marker sits after DBClusters as a sibling in the result, so reading must continue past
        // the list to reach it.
        val xml = queryResponse(
            "DescribeDBClusters",
            """<DBClusters><DBCluster><DBClusterIdentifier>c1</DBClusterIdentifier><Engine>docdb</Engine>""" +
                """<VpcSecurityGroups><VpcSecurityGroupMembership><VpcSecurityGroupId>sg-1</VpcSecurityGroupId></VpcSecurityGroupMembership>""" +
                """<VpcSecurityGroupMembership><VpcSecurityGroupId>sg-2</VpcSecurityGroupId></VpcSecurityGroupMembership></VpcSecurityGroups></DBCluster>""" +
                """<DBCluster><DBClusterIdentifier>c2</DBClusterIdentifier><StorageEncrypted>true</StorageEncrypted></DBCluster></DBClusters>""" +
                """<Marker>next-page</Marker>""",
        )
        // The response object holds both the cluster list and the marker, so the test keeps the
        // whole object rather than only dbClusters.
        val response = read(DescribeDBClustersOperationDeserializer(), xml)
        val clusters = response.dbClusters!!
        assertEquals(listOf("c1", "c2"), clusters.map { it.dbClusterIdentifier })
        assertEquals("docdb", clusters[0].engine)
        assertEquals(listOf("sg-1", "sg-2"), clusters[0].vpcSecurityGroups!!.map { it.vpcSecurityGroupId })
        // The text "true" becomes the Boolean true for the second cluster, whose XML carries
        // neither Engine nor security groups.
        assertEquals(true, clusters[1].storageEncrypted)
        assertEquals("next-page", response.marker)
    }

    @Test
    fun describeDbClustersNotFound() {
        // DBClusterNotFoundFault is checked through the describe operation's deserializer, the
        // same one that reads successful pages.
        readFault<DbClusterNotFoundFault>(DescribeDBClustersOperationDeserializer(), "DBClusterNotFoundFault")
    }

    @Test
    fun restoreDbClusterFromSnapshotBody() {
        // Tags and security groups are both two-item lists, so numbering past 1 is checked for
        // each.
        val input = RestoreDbClusterFromSnapshotRequest {
            availabilityZones = listOf("us-east-1a", "us-east-1c")
            dbClusterIdentifier = "c2"
            engine = "docdb"
            // The colons in the ARN become %3A in the body, while the hyphens are left as they
            // are.
            snapshotIdentifier = "arn:aws:rds:us-east-1:123456789012:cluster-snapshot:s1"
            tags = tags("env" to "prod", "team" to "db")
            vpcSecurityGroupIds = listOf("sg-1", "sg-2")
        }
        assertEquals(
            "Action=RestoreDBClusterFromSnapshot&Version=2014-10-31" +
                "&AvailabilityZones.AvailabilityZone.1=us-east-1a&AvailabilityZones.AvailabilityZone.2=us-east-1c" +
                "&DBClusterIdentifier=c2&Engine=docdb" +
                "&SnapshotIdentifier=arn%3Aaws%3Ards%3Aus-east-1%3A123456789012%3Acluster-snapshot%3As1" +
                "&Tags.Tag.1.Key=env&Tags.Tag.1.Value=prod&Tags.Tag.2.Key=team&Tags.Tag.2.Value=db" +
                "&VpcSecurityGroupIds.VpcSecurityGroupId.1=sg-1&VpcSecurityGroupIds.VpcSecurityGroupId.2=sg-2",
            serializeRestoreDBClusterFromSnapshotOperationBody(context, input).decodeToString(),
        )
    }

    @Test
    fun restoreDbClusterToPointInTimeBody() {
        val input = RestoreDbClusterToPointInTimeRequest {
            dbClusterIdentifier = "c3"
            // The body carries this timestamp as ISO 8601 text with each colon encoded as %3A.
            restoreToTime = Instant.fromIso8601("2024-03-05T10:20:30Z")
            restoreType = "copy-on-write"
            sourceDbClusterIdentifier = "c1"
            tags = tags("env" to "qa", "owner" to "me")
            useLatestRestorableTime = false
            // The ids are given as sg-9 then sg-8, and the body keeps that order, so list items
            // are not sorted.
            vpcSecurityGroupIds = listOf("sg-9", "sg-8")
        }
        // restoreType copy-on-write keeps its hyphens unencoded, and UseLatestRestorableTime=false
        // is still sent.
        assertEquals(
            "Action=RestoreDBClusterToPointInTime&Version=2014-10-31&DBClusterIdentifier=c3" +
                "&RestoreToTime=2024-03-05T10%3A20%3A30Z&RestoreType=copy-on-write&SourceDBClusterIdentifier=c1" +
                "&Tags.Tag.1.Key=env&Tags.Tag.1.Value=qa&Tags.Tag.2.Key=owner&Tags.Tag.2.Value=me" +
                "&UseLatestRestorableTime=false" +
                "&VpcSecurityGroupIds.VpcSecurityGroupId.1=sg-9&VpcSecurityGroupIds.VpcSecurityGroupId.2=sg-8",
            serializeRestoreDBClusterToPointInTimeOperationBody(context, input).decodeToString(),
        )
    }
}

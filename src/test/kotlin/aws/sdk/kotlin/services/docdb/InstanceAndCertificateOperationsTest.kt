/*
 * Checks request serialization and response parsing for the DocumentDB DescribeDBInstances,
 * DescribeCertificates and DescribeDBEngineVersions operations, plus the typed faults of the first
 * two. Serializer tests pass a builder-made request either through an operation serializer and
 * formBody, or through a body function whose bytes are decoded. In both cases the complete form
 * string is compared, so key order and encoding count. Deserializer tests wrap XML with
 * queryResponse, parse it with read, and then walk the resulting model, including nested lists,
 * optional elements and paging markers.
 */
package aws.sdk.kotlin.services.docdb

import aws.sdk.kotlin.services.docdb.model.CertificateNotFoundFault
import aws.sdk.kotlin.services.docdb.model.DbInstanceNotFoundFault
import aws.sdk.kotlin.services.docdb.model.DescribeCertificatesRequest
import aws.sdk.kotlin.services.docdb.model.DescribeDbEngineVersionsRequest
import aws.sdk.kotlin.services.docdb.model.DescribeDbInstancesRequest
import aws.sdk.kotlin.services.docdb.model.Filter
import aws.sdk.kotlin.services.docdb.serde.DescribeCertificatesOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DescribeCertificatesOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.DescribeDBInstancesOperationDeserializer
import aws.sdk.kotlin.services.docdb.serde.DescribeDBInstancesOperationSerializer
import aws.sdk.kotlin.services.docdb.serde.serializeDescribeDBEngineVersionsOperationBody
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class InstanceAndCertificateOperationsTest {

    @Test
    fun describeDbInstancesSerializerWritesFiltersAndPaging() {
        // The filter's value list holds a full ARN and a short identifier; only the ARN needs its
        // colons encoded.
        val request = DescribeDBInstancesOperationSerializer().serialize(context, DescribeDbInstancesRequest {
            dbInstanceIdentifier = "inst-1"
            filters = listOf(Filter { name = "db-cluster-id"; values = listOf("arn:aws:rds:us-east-1:123456789012:cluster:c1", "c2") })
            marker = "m-1"
            maxRecords = 20
        })
        // After Action and Version, the keys run alphabetically: DBInstanceIdentifier, Filters,
        // Marker, MaxRecords. Each filter value gets its own one-based index.
        assertEquals(
            "Action=DescribeDBInstances&Version=2014-10-31&DBInstanceIdentifier=inst-1&Filters.Filter.1.Name=db-cluster-id" +
                "&Filters.Filter.1.Values.Value.1=arn%3Aaws%3Ards%3Aus-east-1%3A123456789012%3Acluster%3Ac1&Filters.Filter.1.Values.Value.2=c2" +
                "&Marker=m-1&MaxRecords=20",
            formBody(request),
        )
    }

    @Test
    fun describeDbInstancesDeserializerReadsInstanceTree() {
        // The first instance fills most nested shapes: an endpoint, a subnet group with two
        // subnets, pending modifications, one status info and two security-group memberships. The
        // second instance has only an identifier and a status, to check that absent elements stay
        // null.
        val xml = queryResponse(
            "DescribeDBInstances",
            """<DBInstances><DBInstance><DBInstanceIdentifier>inst-1</DBInstanceIdentifier><DBInstanceClass>db.r6g.large</DBInstanceClass>""" +
                """<DBInstanceStatus>available</DBInstanceStatus><PromotionTier>1</PromotionTier><InstanceCreateTime>2024-01-02T03:04:05Z</InstanceCreateTime>""" +
                """<Endpoint><Address>inst-1.example.com</Address><Port>27017</Port><HostedZoneId>Z1</HostedZoneId></Endpoint>""" +
                """<DBSubnetGroup><DBSubnetGroupName>sg-default</DBSubnetGroupName><VpcId>vpc-1</VpcId><Subnets>""" +
                """<Subnet><SubnetIdentifier>subnet-a</SubnetIdentifier><SubnetAvailabilityZone><Name>us-east-1a</Name></SubnetAvailabilityZone><SubnetStatus>Active</SubnetStatus></Subnet>""" +
                """<Subnet><SubnetIdentifier>subnet-b</SubnetIdentifier><SubnetAvailabilityZone><Name>us-east-1b</Name></SubnetAvailabilityZone></Subnet>""" +
                """</Subnets></DBSubnetGroup>""" +
                """<PendingModifiedValues><DBInstanceClass>db.r6g.xlarge</DBInstanceClass><BackupRetentionPeriod>7</BackupRetentionPeriod></PendingModifiedValues>""" +
                """<StatusInfos><DBInstanceStatusInfo><StatusType>read replication</StatusType><Normal>false</Normal><Status>error</Status><Message>lagging</Message></DBInstanceStatusInfo></StatusInfos>""" +
                """<VpcSecurityGroups><VpcSecurityGroupMembership><VpcSecurityGroupId>sg-1</VpcSecurityGroupId><Status>active</Status></VpcSecurityGroupMembership>""" +
                """<VpcSecurityGroupMembership><VpcSecurityGroupId>sg-2</VpcSecurityGroupId><Status>adding</Status></VpcSecurityGroupMembership></VpcSecurityGroups>""" +
                """</DBInstance><DBInstance><DBInstanceIdentifier>inst-2</DBInstanceIdentifier><DBInstanceStatus>creating</DBInstanceStatus></DBInstance>""" +
                """</DBInstances><Marker>m-2</Marker>""",
        )
        val response = read(DescribeDBInstancesOperationDeserializer(), xml)
        // Destructuring takes the first two elements and throws if fewer than two instances were
        // parsed.
        val (first, second) = response.dbInstances!!
        assertEquals("inst-1", first.dbInstanceIdentifier)
        assertEquals("db.r6g.large", first.dbInstanceClass)
        assertEquals(1, first.promotionTier)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), first.instanceCreateTime)
        assertEquals("inst-1.example.com", first.endpoint?.address)
        // Port and PromotionTier are read as integers, not strings.
        assertEquals(27017, first.endpoint?.port)
        val subnetGroup = first.dbSubnetGroup!!
        assertEquals("sg-default", subnetGroup.dbSubnetGroupName)
        assertEquals(listOf("subnet-a", "subnet-b"), subnetGroup.subnets!!.map { it.subnetIdentifier })
        // Availability zone names come from a Name element nested inside SubnetAvailabilityZone.
        // subnet-b has no SubnetStatus, and this must not stop its other fields from being read.
        assertEquals(listOf("us-east-1a", "us-east-1b"), subnetGroup.subnets!!.map { it.subnetAvailabilityZone?.name })
        // PendingModifiedValues carries its own DBInstanceClass, separate from the instance's
        // current class checked above.
        assertEquals("db.r6g.xlarge", first.pendingModifiedValues?.dbInstanceClass)
        assertEquals(7, first.pendingModifiedValues?.backupRetentionPeriod)
        // single() also asserts that exactly one status info was parsed.
        val info = first.statusInfos!!.single()
        assertEquals("read replication", info.statusType)
        assertEquals(false, info.normal)
        assertEquals("lagging", info.message)
        assertEquals(listOf("sg-1", "sg-2"), first.vpcSecurityGroups!!.map { it.vpcSecurityGroupId })
        assertEquals(listOf("active", "adding"), first.vpcSecurityGroups!!.map { it.status })
        assertEquals("inst-2", second.dbInstanceIdentifier)
        assertEquals("creating", second.dbInstanceStatus)
        // Elements missing from the second instance, such as Endpoint, are left null rather than
        // defaulted.
        assertNull(second.endpoint)
        assertEquals("m-2", response.marker)
    }

    @Test
    fun describeDbInstancesNotFoundGivesTypedFault() {
        // The wire code DBInstanceNotFound differs from the class name DbInstanceNotFoundFault, so
        // this checks the deserializer's mapping from code to class rather than a match by name.
        readFault<DbInstanceNotFoundFault>(DescribeDBInstancesOperationDeserializer(), "DBInstanceNotFound")
    }

    @Test
    fun describeCertificatesSerializerWritesFiltersAndPaging() {
        val request = DescribeCertificatesOperationSerializer().serialize(context, DescribeCertificatesRequest {
            certificateIdentifier = "rds-ca-2019"
            // Two filters with one value each; the space in "us east" is written as %20.
            filters = listOf(Filter { name = "type"; values = listOf("CA") }, Filter { name = "region"; values = listOf("us east") })
            marker = "m-1"
            maxRecords = 25
        })
        assertEquals(
            "Action=DescribeCertificates&Version=2014-10-31&CertificateIdentifier=rds-ca-2019" +
                "&Filters.Filter.1.Name=type&Filters.Filter.1.Values.Value.1=CA&Filters.Filter.2.Name=region&Filters.Filter.2.Values.Value.1=us%20east" +
                "&Marker=m-1&MaxRecords=25",
            formBody(request),
        )
    }

    @Test
    fun describeCertificatesDeserializerReadsCertificates() {
        // The two certificates carry different optional fields. The first has a type and a
        // thumbprint but no ARN; the second has an ARN but no type or thumbprint.
        val xml = queryResponse(
            "DescribeCertificates",
            """<Certificates><Certificate><CertificateIdentifier>rds-ca-2019</CertificateIdentifier><CertificateType>CA</CertificateType>""" +
                """<Thumbprint>abc123</Thumbprint><ValidFrom>2019-08-22T17:08:50Z</ValidFrom><ValidTill>2024-08-22T17:08:50Z</ValidTill></Certificate>""" +
                """<Certificate><CertificateIdentifier>rds-ca-rsa2048-g1</CertificateIdentifier><CertificateArn>arn:cert:2</CertificateArn>""" +
                """<ValidFrom>2021-05-25T23:34:57.500Z</ValidFrom><ValidTill>2061-05-25T23:34:57Z</ValidTill></Certificate></Certificates>""" +
                """<Marker>m-2</Marker>""",
        )
        // The deserializer fills only the fields present in each Certificate element and reads the
        // marker that follows the list.
        val response = read(DescribeCertificatesOperationDeserializer(), xml)
        val (first, second) = response.certificates!!
        assertEquals("rds-ca-2019", first.certificateIdentifier)
        assertEquals("CA", first.certificateType)
        assertEquals("abc123", first.thumbprint)
        assertEquals(Instant.fromIso8601("2019-08-22T17:08:50Z"), first.validFrom)
        assertEquals(Instant.fromIso8601("2024-08-22T17:08:50Z"), first.validTill)
        assertEquals("rds-ca-rsa2048-g1", second.certificateIdentifier)
        assertEquals("arn:cert:2", second.certificateArn)
        // ValidFrom with .500 milliseconds must keep its fractional part when parsed.
        assertEquals(Instant.fromIso8601("2021-05-25T23:34:57.500Z"), second.validFrom)
        assertEquals(Instant.fromIso8601("2061-05-25T23:34:57Z"), second.validTill)
        assertEquals("m-2", response.marker)
    }

    @Test
    fun describeCertificatesNotFoundGivesTypedFault() {
        // As with instances, the wire code CertificateNotFound is shorter than the class name, so
        // the deserializer must map it explicitly.
        readFault<CertificateNotFoundFault>(DescribeCertificatesOperationDeserializer(), "CertificateNotFound")
    }

    @Test
    fun describeDbEngineVersionsBodyWritesFiltersAndBooleans() {
        // Mixes true and false booleans to show that both are written. The marker m+1 checks that
        // + is encoded as %2B, because a bare + in a form body would be decoded as a space.
        val body = serializeDescribeDBEngineVersionsOperationBody(context, DescribeDbEngineVersionsRequest {
            dbParameterGroupFamily = "docdb5.0"
            defaultOnly = true
            engine = "docdb"
            engineVersion = "5.0.0"
            filters = listOf(Filter { name = "status"; values = listOf("available", "deprecated") })
            listSupportedCharacterSets = false
            listSupportedTimezones = true
            marker = "m+1"
            maxRecords = 100
        })
        // After Action and Version, the keys run alphabetically from DBParameterGroupFamily to
        // MaxRecords, with the filter's two values numbered 1 and 2.
        assertEquals(
            "Action=DescribeDBEngineVersions&Version=2014-10-31&DBParameterGroupFamily=docdb5.0&DefaultOnly=true&Engine=docdb&EngineVersion=5.0.0" +
                "&Filters.Filter.1.Name=status&Filters.Filter.1.Values.Value.1=available&Filters.Filter.1.Values.Value.2=deprecated" +
                "&ListSupportedCharacterSets=false&ListSupportedTimezones=true&Marker=m%2B1&MaxRecords=100",
            body.decodeToString(),
        )
    }
}

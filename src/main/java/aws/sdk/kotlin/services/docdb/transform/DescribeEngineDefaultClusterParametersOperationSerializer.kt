/*
 * Builds the HTTP request for DescribeEngineDefaultClusterParameters. It is a POST to the root
 * path, and its body is the form-encoded bytes from the operation's body serializer.
 */
package aws.sdk.kotlin.services.docdb.transform

import aws.sdk.kotlin.services.docdb.model.DescribeEngineDefaultClusterParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeEngineDefaultClusterParametersOperationSerializer : HttpSerialize<DescribeEngineDefaultClusterParametersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEngineDefaultClusterParametersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // All input goes into the body, and the URL path stays fixed at the root.
        val payload = serializeDescribeEngineDefaultClusterParametersOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body is not the empty body type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

package aws.sdk.kotlin.services.docdb.serde

import aws.sdk.kotlin.services.docdb.model.InvalidDbClusterSnapshotStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidDbClusterSnapshotStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidDbClusterSnapshotStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidDbClusterSnapshotStateFault {
        val builder = InvalidDbClusterSnapshotStateFault.Builder()
        if (payload != null) {
            deserializeInvalidDbClusterSnapshotStateFaultError(builder, payload)
        }
        // Runs whether or not a payload arrived, so build() always follows correctErrors().
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Splits each DescribeCertificatesResponse page into single Certificate emissions on the wrapped
 * collector. Certificates keep their order within the page, and pages keep the order they arrive
 * in.
 */
package aws.sdk.kotlin.services.docdb.paginators

import aws.sdk.kotlin.services.docdb.model.Certificate
import aws.sdk.kotlin.services.docdb.model.DescribeCertificatesResponse
import kotlinx.coroutines.flow.FlowCollector

class CertificatesCollector<T>(private val collector: FlowCollector<Certificate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not this response type throws ClassCastException here.
        val typedValue = value as DescribeCertificatesResponse
        typedValue.certificates?.forEach {
            collector.emit(it)
        }
    }
}

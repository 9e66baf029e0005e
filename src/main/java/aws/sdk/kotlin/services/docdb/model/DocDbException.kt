/*
 * Open base exception that passes an optional message and cause up to ServiceException.
 */
package aws.sdk.kotlin.services.docdb.model

import aws.smithy.kotlin.runtime.ServiceException

public open class DocDbException : ServiceException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}

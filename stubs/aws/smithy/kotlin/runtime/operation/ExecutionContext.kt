// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds no attributes, unlike the runtime's ExecutionContext, which carries the operation's
 * attributes.
 */
class ExecutionContext

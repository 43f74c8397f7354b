/*
 * Presents a continuation under a substitute coroutine context while passing every resume straight
 * through to the wrapped one, and stays a link in the coroutine stack-frame chain.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

// Wraps a continuation so it reports a different context while forwarding resumption.
internal class ContextContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    /**
     * Points at the delegate's frame when it has one, so frame walking continues past this
     * wrapper.
     */
    override val callerFrame: CoroutineStackFrame? = delegate as? CoroutineStackFrame

    /**
     * Null means this wrapper adds no element of its own to a reconstructed trace.
     */
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}

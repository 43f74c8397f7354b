/*
 * Routes each emitted value to a wrapped collector with the given context installed for the call,
 * done in place on the current thread rather than by dispatching. The suppressed visibility checks
 * let it call library-internal helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// Emits each value to the wrapped collector inside the given context without dispatching.
internal class ContextCollector<T>(
    private val collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Computed once per collector from the context, then reused on every emit.
     */
    private val threadState = threadContextElements(context)

    /**
     * Kept in a field so the same lambda instance is passed on every emit.
     */
    private val block: suspend (T) -> Unit = {
        collector.emit(it)
    }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadState, block)
    }
}

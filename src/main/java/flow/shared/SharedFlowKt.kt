package flow.shared

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector

// Runs block in a continuation bound to context, with its thread context installed for the call
suspend fun <T, V> emitWithContext(
context: CoroutineContext,
value: V,
contextState: Any? = threadContextElements(context),
block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
val oldState = updateThreadContext(context, contextState)
try {
// finally restores the previous thread context as soon as block returns, throws or first suspends.
block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
} finally {
restoreThreadContext(context, oldState)
}
}

/**
 * A SendingCollector is returned unchanged. Any other collector is wrapped so its
 * emits run under context.
 */
@OptIn(InternalCoroutinesApi::class)
fun FlowCollector<*>.ensureSafeFlow(context: CoroutineContext): FlowCollector<*> =
when {
this is SendingCollector<*> -> this
else -> ContextualFlowCollector(this, context)
}

fun <T> safeFlow(collector: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> {
// The cast holds because either branch returns this collector or a wrapper over it with the same
// T.
return collector.ensureSafeFlow(context) as FlowCollector<T>
}

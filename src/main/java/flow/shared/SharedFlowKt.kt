package flow.shared

import Lb.t_2
import Lb.y_2
import Lb.z_2
import Mb.J_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

// Runs block in a continuation bound to context, with its thread context installed for the call
suspend fun <T, V> emitWithContext(
context: CoroutineContext,
value: V,
contextState: Any? = J_2.b(context),
block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
val oldState = J_2.c(context, contextState)
try {
// finally restores the previous thread context as soon as block returns, throws or first suspends.
block.startCoroutineUninterceptedOrReturn(value, z_2(continuation, context))
} finally {
J_2.a(context, oldState)
}
}

/**
 * Collectors of type y_2 or t_2 are returned unchanged. Any other collector is wrapped so its
 * emits run under context.
 */
fun FlowCollector<*>.ensureSafeFlow(context: CoroutineContext): FlowCollector<*> =
when {
this is y_2 -> this
this is t_2 -> this
else -> ContextualFlowCollector(this, context)
}

fun <T> safeFlow(collector: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> {
// The cast holds because either branch returns this collector or a wrapper over it with the same
// T.
return collector.ensureSafeFlow(context) as FlowCollector<T>
}

/*
 * Wraps a collector so that each emit runs through emitWithContext under the given context, with
 * the thread-context state computed once when the wrapper is built.
 */
package flow.shared

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

internal class ContextualFlowCollector<T>(
collector: FlowCollector<T>,
@JvmField val context: CoroutineContext
) : FlowCollector<T> {
@JvmField val contextState: Any? = threadContextElements(context)
@JvmField val collectBlock: suspend (T) -> Unit = { collector.emit(it) }
override suspend fun emit(value: T) = emitWithContext(context, value, contextState, collectBlock)
}

/*
 * Installs and restores a coroutine context's ThreadContextElements around code run on the current
 * thread. updateThreadContext returns a list of pairs of element and old state, and
 * restoreThreadContext must receive exactly that list.
 */
package flow.shared

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The thread context elements of context, found once so each emit can reuse them. */
@Suppress("UNCHECKED_CAST")
internal fun threadContextElements(context: CoroutineContext): List<ThreadContextElement<Any?>> =
context.fold(emptyList()) { found, element ->
if (element is ThreadContextElement<*>) found + (element as ThreadContextElement<Any?>) else found
}

/** Installs each element on the current thread and returns what restoreThreadContext puts back. */
@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, elements: Any?): Any =
((elements ?: threadContextElements(context)) as List<ThreadContextElement<Any?>>)
.map { it to it.updateThreadContext(context) }

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
// Restores in reverse install order, so the element installed last is put back first, as with
// nested scopes.
for ((element, old) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) element.restoreThreadContext(context, old)
}

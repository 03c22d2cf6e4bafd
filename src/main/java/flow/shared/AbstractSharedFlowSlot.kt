/*
 * Slot contract: a shared flow allocates and frees slots while holding its lock.
 */
package flow.shared

import kotlin.coroutines.Continuation

internal abstract class AbstractSharedFlowSlot<F> {
abstract fun allocateLocked(flow: F): Boolean
abstract fun freeLocked(flow: F): Array<Continuation<Unit>?> // returns continuations to resume after lock
}

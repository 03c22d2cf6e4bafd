/*
 * Keeps a growable array of subscriber slots and a count of active subscribers, both guarded by a
 * lock on this object. allocateSlot takes a slot by scanning from a rotating start index, creating
 * missing slots on the way. freeSlot gives the slot back and resumes any continuations it hands
 * over. Updates to the optional subscription-count flow are made after the lock is released.
 */
package flow.shared

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
private var slots: Array<S?>? = null

private var _subscribers_storage: SubscriptionCountStateFlow? = null
private var nextIndex = 0

abstract fun createSlot(): S
abstract fun createSlots(size: Int): Array<S?>

fun getSubscriptionCount(): StateFlow<Int> = synchronized(this) {
_subscribers_storage ?: SubscriptionCountStateFlow(subscriberCount).also { _subscribers_storage = it }
}

fun allocateSlot(): S {
var subscriptions: SubscriptionCountStateFlow?
val slot = synchronized(this) {
val slots = slots.let { curSlots ->
when {
curSlots == null -> createSlots(2).also { slots = it }
// Doubles the array once every slot is counted as taken; for example, 2 slots with 2 subscribers
// grow to 4.
subscriberCount >= curSlots.size -> curSlots.copyOf(2 * curSlots.size).also { slots = it }
else -> curSlots
}
}
var index = nextIndex
var slot: S
// Scans in a circle from nextIndex and stops at the first slot whose allocateLocked accepts it.
while (true) {
slot = slots[index] ?: createSlot().also { slots[index] = it }
index++
if (index >= slots.size) index = 0
@Suppress("UNCHECKED_CAST")
if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break
}
nextIndex = index
subscriberCount++
subscriptions = _subscribers_storage
slot
}
subscriptions?.increment(1) // outside of synchronized
return slot
}

fun freeSlot(slot: S) {
val subscriptions: SubscriptionCountStateFlow?
val toResume: Array<Continuation<Unit>?>
synchronized(this) {
subscriberCount--
subscriptions = _subscribers_storage
// When no subscribers are left, the next scan starts again at slot zero.
if (subscriberCount == 0) nextIndex = 0
@Suppress("UNCHECKED_CAST")
toResume = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
}
for (cont in toResume) {
cont?.resumeWith(Result.success(Unit))
}
subscriptions?.increment(-1) // outside of synchronized
}

@PublishedApi
internal var subscriberCount = 0
    private set

@PublishedApi
internal val subscribers: Array<S?>? get() = slots
}

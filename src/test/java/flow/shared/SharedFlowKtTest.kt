/*
 * Tests the package's emitWithContext and safeFlow, and the slot bookkeeping of
 * AbstractSharedFlow. A ThreadLocal bound through asContextElement, plus a coroutine name, forms
 * the context under which collectors must run. The ThreadLocal must be unset again after each
 * call, even when the block throws. The second test also checks that a SendingCollector is
 * returned as is while other collectors are wrapped. It then uses a single-use Slot to follow how
 * slots are allocated and freed.
 */
package flow.shared

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedFlowKtTest {
  private val local = ThreadLocal<String>()
  /**
   * asContextElement sets the ThreadLocal to "inside" only while a coroutine runs with this
   * element, and restores the previous value when it leaves.
   */
  private val context = local.asContextElement("inside") + CoroutineName("ctx")

  @Test
  fun emitWithContextAndSafeFlowRunUnderTheContext() = runBlocking {
    val seen = emitWithContext(context, 1) { "${local.get()} ${currentCoroutineContext()[CoroutineName]?.name} $it" }
    assertEquals("inside ctx 1", seen)
    val got = mutableListOf<String>()
    flowOf(1, 2).collect(safeFlow(FlowCollector { got += "${local.get()}$it" }, context))
    assertEquals(listOf("inside1", "inside2"), got)
    // A null value here shows the element restored the thread's own value once the block ended.
    assertNull(local.get())
  }

  private class Slot : AbstractSharedFlowSlot<Any>() {
    var taken = false
    var waiter: Continuation<Unit>? = null
    /**
     * Allocation succeeds only when the slot was free: the old value of taken is negated, then
     * taken is set to true.
     */
    override fun allocateLocked(flow: Any) = !taken.also { taken = true }
    /**
     * Freeing returns the stored waiter so the shared flow can resume it, and marks the slot free
     * again.
     */
    override fun freeLocked(flow: Any): Array<Continuation<Unit>?> = arrayOf(waiter).also { taken = false }
  }

  @OptIn(InternalCoroutinesApi::class)
  @Test
  fun collectorAndSlotRules() {
    // An exception thrown inside the block escapes as an IllegalStateException, and the next line
    // shows the ThreadLocal is restored even then.
    assertThrows(IllegalStateException::class.java) { runBlocking { emitWithContext(context, 0) { error("x") } } }
    assertNull(local.get())
    val sending = SendingCollector(Channel<Int>())
    assertSame(sending, safeFlow(sending, context))
    val plain = FlowCollector<Int> {}
    assertNotSame(plain, safeFlow(plain, context))

    val shared = object : AbstractSharedFlow<Slot>() {
      override fun createSlot() = Slot()
      override fun createSlots(size: Int) = arrayOfNulls<Slot>(size)
    }
    val count = shared.getSubscriptionCount()
    val slots = List(3) { shared.allocateSlot() }
    assertEquals(3, count.value)
    // For three subscribers the slot array has grown to four entries, so one entry is spare.
    assertEquals(4, shared.subscribers!!.size)
    assertEquals(3, slots.toSet().size)
    var resumed = false
    slots[1].waiter = Continuation(EmptyCoroutineContext) { resumed = true }
    shared.freeSlot(slots[1])
    // freeSlot resumes the continuation that freeLocked returned, which is how a waiting emitter
    // is woken.
    assertTrue(resumed)
    // Freeing one of the three slots drops the subscription count from 3 to 2.
    assertEquals(2, count.value)
  }
}

/*
 * Checks ThreadHelper.createThread. By default it starts the thread with the given daemon flag,
 * name and priority. With start = false it returns the thread still NEW, and a priority of 11
 * throws.
 */
package app.thread

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThreadHelperTest {
    @Test
    fun createThreadRunsConfiguredThread() {
        var seen = ""
        val t = ThreadHelper.createThread(isDaemon = true, name = "worker", priority = 3) {
            seen = Thread.currentThread().name
        }
        // join makes the worker's write to seen visible here before it is read.
        t.join()
        assertEquals("worker", seen)
        assertTrue(t.isDaemon)
        assertEquals(3, t.priority)
    }

    @Test
    fun unstartedAndBadPriority() {
        assertEquals(Thread.State.NEW, ThreadHelper.createThread(start = false) {}.state)
        // Thread priorities run from 1 to 10, and Thread.setPriority throws
        // IllegalArgumentException above 10.
        assertThrows(IllegalArgumentException::class.java) { ThreadHelper.createThread(priority = 11) {} }
    }
}

/*
 * Exercises the androidx pooling-container extensions. Listeners on children of a container marked
 * as pooling run newest first on notifyReleaseForChildren. A removed listener never runs.
 * notifyReleaseForSubtree reaches both the root and nested views. A view has a pooling-container
 * ancestor only when some parent is marked.
 */
package app.ui.pooling

import android.view.View
import android.widget.FrameLayout
import androidx.customview.poolingcontainer.PoolingContainerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PoolingContainerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Records listener names in the order they ran.
     */
    private val calls = mutableListOf<String>()
    private fun listener(name: String) = PoolingContainerListener { calls += name }

    @Test
    fun releaseCallsChildListenersNewestFirst() {
        val parent = FrameLayout(ctx).apply { setPoolingContainer(true) }
        val child = View(ctx).also { parent.addView(it) }
        child.addPoolingContainerListener(listener("a"))
        child.addPoolingContainerListener(listener("b"))
        assertTrue(child.hasPoolingContainerAncestor())
        parent.notifyReleaseForChildren()
        // "b" was added last and ran first.
        assertEquals(listOf("b", "a"), calls)
    }

    @Test
    fun removeAndSubtreeRules() {
        val root = FrameLayout(ctx)
        val group = FrameLayout(ctx).also { root.addView(it) }
        val leaf = View(ctx).also { group.addView(it) }
        val gone = listener("gone")
        leaf.addPoolingContainerListener(gone)
        // Added then removed, so "gone" must never show up in calls.
        leaf.removePoolingContainerListener(gone)
        leaf.addPoolingContainerListener(listener("leaf"))
        root.addPoolingContainerListener(listener("root"))
        root.notifyReleaseForSubtree()
        // The subtree release covers the root itself and the nested leaf. A set is compared
        // because the order across views is not checked.
        assertEquals(setOf("root", "leaf"), calls.toSet())
        // No view above leaf was marked as a pooling container.
        assertFalse(leaf.hasPoolingContainerAncestor())
    }
}

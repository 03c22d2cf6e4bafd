/*
 * Checks three view helpers. showNextIfChanged flips a ViewSwitcher only when given its other
 * child. DiffItem's callback tells items apart by hash value, not by equals.
 * GridSpacingItemDecoration sets offsets for a three-column grid with and without edge spacing.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiRulesTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun showNextIfChangedFlipsOnlyToTheOtherChild() {
        val s = ViewSwitcher(ctx)
        val (x, y) = View(ctx) to View(ctx)
        s.addView(x); s.addView(y)
        // A ViewSwitcher starts on its first child, so passing x leaves it in place.
        s.showNextIfChanged(x)
        assertSame(x, s.currentView)
        s.showNextIfChanged(y)
        assertSame(y, s.currentView)
        // A null view returns null and leaves the switcher on y.
        assertNull(s.showNextIfChanged(null))
        assertSame(y, s.currentView)
    }

    @Test
    fun diffItemComparesByHashCode() {
        // equals always returns false, so the passing checks show the callback never relies on it.
        // hashCode and get both return h, so this test does not tell those two apart.
        class I(val h: Int) : DiffItem { override fun get() = h; override fun hashCode() = h; override fun equals(other: Any?) = false }
        val cb = DiffItem.getDiffCallback()
        assertEquals(true, cb.areItemsTheSame(I(1), I(1)) && cb.areContentsTheSame(I(1), I(1)))
        assertEquals(false, cb.areItemsTheSame(I(1), I(2)) || cb.areContentsTheSame(I(1), I(2)))
    }

    @Test
    fun gridSpacingOffsetsWithAndWithoutEdge() {
        // The grid has three columns and six items. The measure and layout calls create the
        // children that getChildAt reads below.
        val rv = RecyclerView(ctx).apply {
            layoutManager = GridLayoutManager(ctx, 3)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 6
                override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(View(ctx)) {}
                override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {}
            }
            measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
            layout(0, 0, 300, 900)
        }
        fun offsets(edge: Boolean) = (0 until 6).map { i ->
            Rect().also { GridSpacingItemDecoration(3, 30, edge).getItemOffsets(it, rv.getChildAt(i), rv, RecyclerView.State()) }
        }.map { listOf(it.left, it.top, it.right, it.bottom) }
        // Item 0 is column 0 of the first row. With edge spacing, left plus right is 30 + 10 = 40
        // for every column, and the first row also gets a top of 30.
        assertEquals(listOf(30, 30, 10, 30), offsets(true)[0])
        // Item 4 is the middle column of the second row, so its 40 splits 20 and 20 and its top is
        // 0.
        assertEquals(listOf(20, 0, 20, 30), offsets(true)[4])
        // Without edge spacing, each column's left plus right is 20. The first column has nothing
        // on its outer left side.
        assertEquals(listOf(0, 0, 20, 0), offsets(false)[0])
        // Item 5 is the last column of the second row: it has no outer right spacing but does get
        // a top of 30.
        assertEquals(listOf(20, 30, 0, 0), offsets(false)[5])
    }
}

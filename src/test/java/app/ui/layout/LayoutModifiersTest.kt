/*
 * Calls layout modifiers directly with a minimal MeasureScope at density 1 and a child that
 * records the constraints it received and where it was placed. run measures through either a
 * LayoutModifier or a LayoutModifierNode, places the child, and returns the child with the
 * resulting size. The tests cover ConstrainedSizeModifier clamping, FractionSizeModifier rounding,
 * and InsetsModifier padding after excluding outer insets.
 */
package app.ui.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.*
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutModifiersTest {
    private val scope = object : MeasureScope {
        // At density 1, dp and pixels are equal, so the inset and size numbers below read directly
        // as pixels.
        override val density = 1f
        override val fontScale = 1f
        override val layoutDirection = LayoutDirection.Ltr
    }

    // Takes the least size offered.
    private class Child : Measurable {
        var got = Constraints()
        /**
         * It starts at (-1, -1), so a child that is never placed is easy to spot.
         */
        var at = IntOffset(-1, -1)
        override val parentData = null
        override fun minIntrinsicWidth(height: Int) = 0
        /**
         * A max width of 70 is what MaxWidth asks for. A min height of 5 is what the intrinsic
         * test expects to pass through.
         */
        override fun maxIntrinsicWidth(height: Int) = 70
        override fun minIntrinsicHeight(width: Int) = 5
        override fun maxIntrinsicHeight(width: Int) = 0
        override fun measure(constraints: Constraints): Placeable = object : Placeable() {
            // The child takes the smallest size offered, so the modifier's size shows the minimums
            // it passed on.
            init { got = constraints; measuredSize = IntSize(constraints.minWidth, constraints.minHeight) }
            override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
            override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) { at = position }
        }
    }

    private class MaxWidth(val enforce: Boolean) : ConstrainedSizeModifier() {
        override fun measureConstrainedSize(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints) =
            Constraints.fixedWidth(measurable.maxIntrinsicWidth(constraints.maxHeight))
        override fun isConstrained() = enforce
    }

    private fun run(m: Any, c: Constraints): Pair<Child, IntSize> {
        val child = Child()
        val r = if (m is LayoutModifier) with(m) { scope.measure(child, c) } else with(m as LayoutModifierNode) { scope.measure(child, c) }
        // Placing runs the placement block, which is what sets Child.at.
        r.placeChildren()
        return child to IntSize(r.width, r.height)
    }

    private fun fraction(o: Orientation, f: Float, c: Constraints) = run(FractionSizeModifier(o, f), c).second

    /**
     * The modifier's own insets are left 16, top 4, right 8, bottom 2. Every modifier-local read
     * returns outer, which acts as the insets already used by ancestors.
     */
    private fun insets(outer: WindowInsets) = InsetsModifier(WindowInsets(16, 4, 8, 2)).apply {
        onModifierLocalsUpdated(object : ModifierLocalReadScope {
            @Suppress("UNCHECKED_CAST")
            override val <T> ModifierLocal<T>.current: T get() = outer as T
        })
    }

    @Test fun constrainedSize() {
        val (child, size) = run(MaxWidth(true), Constraints(0, 100, 0, 30))
        // A fixed width of 70 fits within 0..100, so min and max are both 70. The height bounds
        // 0..30 pass through unchanged.
        assertEquals(Constraints(70, 70, 0, 30), child.got)
        // The size is 70 wide by 0 tall because the child takes the least height, 0.
        assertEquals(IntSize(70, 0) to IntOffset.Zero, size to child.at)
    }

    @Test fun constrainedSizeClamping() {
        // When constrained, the requested 70 is clamped into a maximum of 40, giving 40..40.
        assertEquals(Constraints(40, 40, 0, 30), run(MaxWidth(true), Constraints(0, 40, 0, 30)).first.got)
        // When not constrained, the fixed 70 goes to the child as is, even past the incoming
        // maximum of 40.
        assertEquals(Constraints.fixedWidth(70), run(MaxWidth(false), Constraints(0, 40, 0, 30)).first.got)
        // The min intrinsic height passes straight through to the child's value of 5.
        assertEquals(5, with(MaxWidth(true)) { scope.minIntrinsicHeight(Child(), 0) })
    }

    @Test fun fractionSize() {
        // Half of 301 is 150.5, which rounds to 151. Half of 200 is 100.
        assertEquals(IntSize(151, 100), fraction(Orientation.Both, 0.5f, Constraints(0, 301, 0, 200)))
    }

    @Test fun fractionRounding() {
        // Vertical halves the height only: 40 gives 20. The width stays at its minimum of 10
        // because the child takes the least offered.
        assertEquals(IntSize(10, 20), fraction(Orientation.Vertical, 0.5f, Constraints(10, 300, 0, 40)))
        assertEquals(IntSize(150, 0), fraction(Orientation.Horizontal, 0.5f, Constraints(0, 300, 0, 40)))
        // A tenth of 100 is 10, which is below the minimum of 50, so the width stays 50. The
        // height bound is infinite, and the child takes its least height, 0.
        assertEquals(IntSize(50, 0), fraction(Orientation.Both, 0.1f, Constraints(50, 100)))
    }

    @Test fun insetsPadding() {
        val (child, size) = run(insets(WindowInsets(0, 0, 0, 0)), Constraints(0, 100, 0, 50))
        // The padding comes off the maximums: 100 − 16 − 8 = 76 and 50 − 4 − 2 = 44.
        assertEquals(Constraints(0, 76, 0, 44), child.got)
        // The zero-size child plus padding gives 24 by 6, and the child is placed after the left
        // and top insets.
        assertEquals(IntSize(24, 6) to IntOffset(16, 4), size to child.at)
    }

    @Test fun insetsExclusion() {
        val m = insets(WindowInsets(10, 6, 0, 0))
        val (child, size) = run(m, Constraints(0, 10, 0, 50))
        // Outer insets are subtracted side by side, never going below 0: left 16 − 10 = 6, top 4 −
        // 6 → 0, right 8, bottom 2. The width 6 + 8 = 14 is held to the maximum of 10.
        assertEquals(IntSize(10, 2) to IntOffset(6, 0), size to child.at)
        val ltr = LayoutDirection.Ltr
        // The value passed on takes the larger inset on each side: max(16,10), max(4,6), max(8,0),
        // max(2,0).
        assertEquals(listOf(16, 6, 8, 2), m.value.run { listOf(getLeft(scope, ltr), getTop(scope), getRight(scope, ltr), getBottom(scope)) })
    }
}

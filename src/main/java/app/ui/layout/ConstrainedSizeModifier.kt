/*
 * Measures a single child with constraints chosen by a subclass and sizes itself to that child.
 * measure first asks measureConstrainedSize for constraints. When isConstrained returns true, it
 * clamps them into the incoming constraints before measuring the child. The layout takes the
 * child's measured size and places the child at offset zero. Intrinsic queries skip the subclass
 * and go straight to the child.
 */
package app.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrain

/**
 * Layout modifier that measures its content with the constraints returned by
 * [measureConstrainedSize], constrained to the incoming constraints when [isConstrained] is true.
 * Intrinsic measurements are passed through to the measurable.
 */
abstract class ConstrainedSizeModifier : Modifier.Node(), LayoutModifierNode {

    abstract fun measureConstrainedSize(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): Constraints

    abstract fun isConstrained(): Boolean

    final override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val measureScope = this
        val size = measureConstrainedSize(measureScope, measurable, constraints)
        // For example, an incoming max width of 200 with a requested fixed width of 300 yields
        // width 200 when constrained; when not constrained, the child is measured at 300 and the
        // layout reports that size.
        val measureConstraints = if (isConstrained()) {
            constraints
                .constrain(
                    size
                )
        } else {
            size
        }
        val placeable = measurable
            .measure(measureConstraints)
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.placeRelative(IntOffset.Zero)
        }
    }

    /**
     * Intrinsics come from the child alone, so they can differ from the size that measure
     * produces.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        i: Int
    ): Int {
        return measurable.minIntrinsicWidth(i)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        i: Int
    ): Int {
        return measurable.minIntrinsicHeight(i)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        i: Int
    ): Int {
        return measurable.maxIntrinsicWidth(i)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        i: Int
    ): Int {
        return measurable.maxIntrinsicHeight(i)
    }
}

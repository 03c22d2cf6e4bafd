package app.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Size Modifier that applies the fraction ratio passed to the width and/or height of the measured
 * element, depending on the [orientation] parameter. If the [orientation] is [Orientation.Vertical],
 * fraction will not be applied to the measured width, and vice versa.
 *
 * @param orientation The orientation in which the fraction will be applied
 * @param fraction The fraction of the max size of the incoming constraints that will be applied to this layout
 */
class FractionSizeModifier(
    private var orientation: Orientation,
    private var fraction: Float
) : Modifier.Node(), LayoutModifierNode{
    /**
     * Only stores the value; the next call to measure reads it.
     */
    fun setOrientation(orientation: Orientation) {
        this.orientation = orientation
    }

    /**
     * Only stores the value; the next call to measure reads it.
     */
    fun setFraction(fraction: Float) {
        this.fraction = fraction
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val measureScope = this
        val width: Int
        val maxWidth: Int
        // Width is fixed only when this check on the constraints passes and orientation is not
        // Vertical. Otherwise both width bounds pass through unchanged.
        if (constraints.hasBoundedWidth &&
            orientation != Orientation.Vertical
        ) {
            // Math.round rounds to nearest. A bound of 301 with fraction 0.5 gives round(150.5) =
            // 151, which is passed on with the two width bounds.
            width = Math.round(constraints.maxWidth * fraction)
                .coerceIn(
                    constraints.minWidth, constraints.maxWidth
                )
            // Min and max get the same value, so the content is measured at exactly this width.
            maxWidth = width
        } else {
            width = constraints.minWidth
            maxWidth = constraints.maxWidth
        }
        val height: Int
        val maxHeight: Int
        // Same rule for height, skipped when orientation is Horizontal.
        if (constraints.hasBoundedHeight &&
            orientation != Orientation.Horizontal
        ) {
            height = Math.round(constraints.maxHeight * fraction)
                .coerceIn(
                    constraints.minHeight,
                    constraints.maxHeight
                )
            maxHeight = height
        } else {
            height = constraints.minHeight
            maxHeight = constraints.maxHeight
        }
        val placeable = measurable
            .measure(Constraints(width, maxWidth, height, maxHeight))
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}

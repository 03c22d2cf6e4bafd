package app.ui.layout

import androidx.compose.ui.Modifier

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
) : Modifier.Node(), x0.B_2{
    /**
     * Only stores the value; the next call to a reads it.
     */
    fun setOrientation(orientation: Orientation) {
        this.orientation = orientation
    }

    /**
     * Only stores the value; the next call to a reads it.
     */
    fun setFraction(fraction: Float) {
        this.fraction = fraction
    }

    override fun a(
        measureScope: v0.E_2,
        measurable: v0.B_2,
        constraints: Long
    ): v0.D_2 {
        val width: Int
        val maxWidth: Int
        // Width is fixed only when this check on the constraints passes and orientation is not
        // Vertical. Otherwise both width bounds pass through unchanged.
        if (R0.b_2.h(constraints) &&
            orientation != Orientation.Vertical
        ) {
            // Math.round rounds to nearest. A bound of 301 with fraction 0.5 gives round(150.5) =
            // 151, which is passed on with the two width bounds.
            width = Cb.h_2
                .l(
                    Math.round(R0.b_2.l(constraints) * fraction),
                    R0.b_2.n(constraints), R0.b_2.l(constraints)
                )
            // Min and max get the same value, so the content is measured at exactly this width.
            maxWidth = width
        } else {
            width = R0.b_2.n(constraints)
            maxWidth = R0.b_2.l(constraints)
        }
        val height: Int
        val maxHeight: Int
        // Same rule for height, skipped when orientation is Horizontal.
        if (R0.b_2.g(constraints) &&
            orientation != Orientation.Horizontal
        ) {
            height = Cb.h_2
                .l(
                    Math.round(R0.b_2.k(constraints) * fraction),
                    R0.b_2.m(constraints),
                    R0.b_2.k(constraints)
                )
            maxHeight = height
        } else {
            height = R0.b_2.m(constraints)
            maxHeight = R0.b_2.k(constraints)
        }
        val placeable = measurable
            .S(R0.c_2.a(width, maxWidth, height, maxHeight))
        return measureScope.t1(placeable.I0(), placeable.w0()) {
            placeable.l(0, 0)
        }
    }
}

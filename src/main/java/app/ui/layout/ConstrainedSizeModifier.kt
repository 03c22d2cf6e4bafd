package app.ui.layout

import androidx.compose.ui.Modifier

/**
 * Layout modifier that measures its content with the constraints returned by
 * [measureConstrainedSize], constrained to the incoming constraints when [isConstrained] is true.
 * Intrinsic measurements are passed through to the measurable.
 */
abstract class ConstrainedSizeModifier : Modifier.Node(), x0.B_2 {

    abstract fun measureConstrainedSize(
        measureScope: v0.E_2,
        measurable: v0.B_2,
        constraints: Long
    ): Long

    abstract fun isConstrained(): Boolean

    /**
     * Final, so subclasses supply only the size and the flag.
     */
    final override fun a(
        measureScope: v0.E_2,
        measurable: v0.B_2,
        constraints: Long
    ): v0.D_2 {
        val size = measureConstrainedSize(measureScope, measurable, constraints)
        // When true, the subclass result is combined with the incoming constraints. When false, it
        // is used as is and may fall outside them.
        val measureConstraints = if (isConstrained()) {
            R0.c_2
                .g(
                    constraints,
                    size
                )
        } else {
            size
        }
        val placeable = measurable
            .S(measureConstraints)
        return measureScope.t1(placeable.I0(), placeable.w0()) {
            placeable.n(R0.n_2.b.a())
        }
    }

    /**
     * Intrinsic queries skip measureConstrainedSize and go straight to the measurable, so they can
     * differ from the measured size.
     */
    override fun A(
        receiver: v0.o_2,
        measurable: v0.n_2,
        i: Int
    ): Int {
        return measurable.N(i)
    }

    override fun q(
        receiver: v0.o_2,
        measurable: v0.n_2,
        i: Int
    ): Int {
        return measurable.s(i)
    }

    override fun m(
        receiver: v0.o_2,
        measurable: v0.n_2,
        i: Int
    ): Int {
        return measurable.F(i)
    }

    override fun E(
        receiver: v0.o_2,
        measurable: v0.n_2,
        i: Int
    ): Int {
        return measurable.P(i)
    }
}

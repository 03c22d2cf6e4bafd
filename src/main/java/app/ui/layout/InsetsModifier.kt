package app.ui.layout

import O.f1_2
import O.q0_2

class InsetsModifier(initialInsets: Insets) :
    v0.v_2,
    w0.d_2,
    w0.j_2<Insets> {

    /**
     * Never reassigned. equals and hashCode use only this, so instances with equal insets compare
     * equal even when their applied or pending values differ.
     */
    private val insets: Insets = initialInsets

    /**
     * Both start as initialInsets and keep that value until d runs with the ancestors' consumed
     * insets.
     */
    private val appliedInsets: q0_2<Insets> = f1_2.g(initialInsets)

    private var _appliedInsets: Insets
        get() = appliedInsets.value
        set(value) {
            appliedInsets.value = value
        }

    private val pendingInsets: q0_2<Insets> = f1_2.g(initialInsets)

    private var _pendingInsets: Insets
        get() = pendingInsets.value
        set(value) {
            pendingInsets.value = value
        }

    override fun a(
        measureScope: v0.E_2,
        measurable: v0.B_2,
        constraints: Long
    ): v0.D_2 {
        // Pads only by the applied part, so insets already consumed by ancestors are not padded
        // twice.
        val insetLeft = _appliedInsets.getLeft(measureScope, measureScope.layoutDirection)
        val insetTop = _appliedInsets.getTop(measureScope)
        val insetRight = _appliedInsets.getRight(measureScope, measureScope.layoutDirection)
        val insetBottom = _appliedInsets.getBottom(measureScope)
        // For example, left 16 and right 8 give 24. That amount is removed from the child's
        // constraints and added back to the reported width.
        val totalHorizontalInsets = insetLeft + insetRight
        val totalVerticalInsets = insetTop + insetBottom
        val placeable = measurable.S(
            R0.c_2
                .n(
                    constraints,
                    -totalHorizontalInsets,
                    -totalVerticalInsets
                )
        )
        return measureScope.t1(
            R0.c_2
                .i(
                    constraints,
                    placeable.I0() + totalHorizontalInsets
                ),
            R0.c_2
                .h(
                    constraints,
                    placeable.w0() + totalVerticalInsets
                )
        ) {
            placeable.h(insetLeft, insetTop)
        }
    }

    override val key: w0.l_2<Insets>
        get() = InsetsLocals.getConsumedInsets()

    // Pads by the insets not yet consumed by ancestors and provides the combined insets to descendants.
    override fun d(scope: w0.k_2) {
        // Both values derive from the same outer read. Applied drops what ancestors took, while
        // pending adds this node's insets for descendants.
        val outer = scope.F(InsetsLocals.getConsumedInsets()) as Insets
        _appliedInsets = InsetsOperations.exclude(insets, outer)
        _pendingInsets = InsetsOperations.union(outer, insets)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsModifier) return false
        return other.insets == insets
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }

    /**
     * Descendants reading the key get the union, so they skip both the ancestors' insets and this
     * node's insets.
     */
    override val value
        get() = _pendingInsets
}

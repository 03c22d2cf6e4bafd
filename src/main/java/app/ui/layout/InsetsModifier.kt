/*
 * Pads its content by the window insets that outer InsetsModifiers have not already applied, and
 * passes the combined insets down to inner ones through a modifier local. onModifierLocalsUpdated
 * reads the consumed insets from above, stores the remainder as appliedInsets and stores the union
 * as pendingInsets. measure shrinks the child's constraints by appliedInsets and offsets the child
 * by the left and top amounts. value provides pendingInsets under the same key that the next inner
 * modifier reads. Both values are snapshot state, so a change after an update reaches later
 * measures and readers.
 */
package app.ui.layout

import androidx.compose.foundation.layout.WindowInsets as Insets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

class InsetsModifier(initialInsets: Insets) :
    LayoutModifier,
    ModifierLocalConsumer,
    ModifierLocalProvider<Insets> {

    private val insets: Insets = initialInsets

    /**
     * Both start as initialInsets and keep that value until onModifierLocalsUpdated runs with the
     * ancestors' consumed insets.
     */
    private val appliedInsets: MutableState<Insets> = mutableStateOf(initialInsets)

    private var _appliedInsets: Insets
        get() = appliedInsets.value
        set(value) {
            appliedInsets.value = value
        }

    private val pendingInsets: MutableState<Insets> = mutableStateOf(initialInsets)

    private var _pendingInsets: Insets
        get() = pendingInsets.value
        set(value) {
            pendingInsets.value = value
        }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val measureScope = this
        // getLeft and getRight take the layout direction, so start and end insets land on the
        // correct physical side in right-to-left layouts.
        val insetLeft = _appliedInsets.getLeft(measureScope, measureScope.layoutDirection)
        val insetTop = _appliedInsets.getTop(measureScope)
        val insetRight = _appliedInsets.getRight(measureScope, measureScope.layoutDirection)
        val insetBottom = _appliedInsets.getBottom(measureScope)
        val totalHorizontalInsets = insetLeft + insetRight
        val totalVerticalInsets = insetTop + insetBottom
        // For example, insets of left 16, right 16, top 24 and bottom 0, with a max of 400 by 800,
        // measure the child within 368 by 776. The layout then reports the child's size plus 32 by
        // 24, kept inside the incoming constraints.
        val placeable = measurable.measure(
            constraints
                .offset(
                    -totalHorizontalInsets,
                    -totalVerticalInsets
                )
        )
        return measureScope.layout(
            constraints
                .constrainWidth(
                    placeable.width + totalHorizontalInsets
                ),
            constraints
                .constrainHeight(
                    placeable.height + totalVerticalInsets
                )
        ) {
            placeable.place(insetLeft, insetTop)
        }
    }

    override val key: ProvidableModifierLocal<Insets>
        get() = InsetsLocals.getConsumedInsets()

    // Pads by the insets not yet consumed by ancestors and provides the combined insets to descendants.
    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        val outer = with(scope) { InsetsLocals.getConsumedInsets().current }
        // If ancestors already consumed top 24 and this modifier holds top 24, exclude leaves 0,
        // so no second padding is added.
        _appliedInsets = insets.exclude(outer)
        _pendingInsets = outer.union(insets)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsModifier) return false
        return other.insets == insets
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }

    override val value
        get() = _pendingInsets
}

/*
 * Holds one ModifierLocal of WindowInsets. getConsumedInsets returns that same instance every
 * time, and a provider and its readers must share that instance for a lookup to match.
 */
package app.ui.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/**
 * The insets already consumed by ancestors; none at the root.
 */
object InsetsLocals {
    private val consumedInsets: ProvidableModifierLocal<WindowInsets> =
        modifierLocalOf { WindowInsets(0, 0, 0, 0) }

    fun getConsumedInsets(): ProvidableModifierLocal<WindowInsets> = consumedInsets
}

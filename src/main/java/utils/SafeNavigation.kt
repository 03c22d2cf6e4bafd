/*
 * Keeps fragments from navigating when the current destination has already changed.
 */
package utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Builds the directions from [directions] and navigates only when the current destination has
 * that action, so a second tap while leaving does not throw.
 */
fun <T> Fragment.safeNavigateTo(directions: T, block: T.() -> NavDirections) {
    val navController = findNavController()
    val action = directions.block()
    // currentDestination is null before a graph is set, which also skips navigating. A repeated
    // call finds no matching action and does nothing, unless the new destination defines the same
    // action id.
    if (navController.currentDestination?.getAction(action.actionId) != null) {
        navController.navigate(action)
    }
}

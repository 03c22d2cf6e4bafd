// Stands in for the analytics SDK's screen logging; logs through Timber.
package analytics

import timber.log.Timber

object ScreenTracker {
    fun logScreen(name: String) {
        Timber.tag("screen").i(name)
    }
}

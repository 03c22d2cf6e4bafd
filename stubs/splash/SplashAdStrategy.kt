// Stands in for the ad library's splash ad: loaded while the splash waits, shown before it routes.
package splash

import android.app.Activity

interface SplashAdStrategy {
    fun load(activity: Activity, onLoaded: (Boolean) -> Unit)

    fun show(activity: Activity, onClosed: () -> Unit)
}

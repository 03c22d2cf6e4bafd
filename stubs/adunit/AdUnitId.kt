// Stands in for the ad library's ad unit named by a config key; the ad is a placeholder that
// shows and closes at once, so the caller's next step always runs.
package adunit

import adconfig.AdsManager
import aditem.AdSource
import aditem.AdsEvents
import android.app.Activity
import timber.log.Timber
import util.ActivityChecker

class AdUnitId(val key: String) : AdSource {

    // The unit can load when its config key holds an id.
    fun isConfigured(): Boolean = !AdsManager.getString(key).isNullOrBlank()

    override fun show(activity: Activity, placement: String, onClosed: () -> Unit) {
        if (isConfigured() && ActivityChecker.isAlive(activity)) {
            Timber.d("full-screen ad %s shown at %s", key, placement)
            AdsEvents.fullscreenShown()
        }
        onClosed()
    }
}

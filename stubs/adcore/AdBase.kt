// Stands in for the ad library's base of one network's ad format: its unit, the activity it loads
// in and its log of events and revenue (through Timber).
package adcore

import android.app.Activity
import java.lang.ref.WeakReference
import timber.log.Timber
import util.ActivityChecker

abstract class AdBase(val adUnitId: String) {
    private var activity: WeakReference<Activity>? = null

    abstract fun networkName(): String

    abstract fun load(activity: WeakReference<Activity>, ready: (Any) -> Unit, whenFail: (Int, String) -> Unit)

    // The activity to load in, or null when it is gone (then nothing loads).
    protected fun activityContext(activity: WeakReference<Activity>): Activity? =
        activity.get()?.takeIf(ActivityChecker::isAlive)?.also { this.activity = activity }

    protected fun logEvent(message: String) {
        Timber.tag(networkName()).d("%s %s", adUnitId, message)
    }

    protected fun recordRevenue(event: AdEvents.Event, timeLoaded: Long, adValue: Double?) {
        logEvent("$event ${System.currentTimeMillis() - timeLoaded} ms after loading began, value $adValue")
    }

    protected fun setRevenue(value: Double) {
        logEvent("revenue $value")
    }

    internal fun activity(): Activity? = activity?.get()
}

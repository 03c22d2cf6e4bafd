// Stands in for the ad library's activity check: an activity that is there and not going away.
package util

import android.app.Activity

object ActivityChecker {
    fun isAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}

// Stands in for the ad library's start-up state: whether the app may post notifications.
package startup

import android.app.Activity
import androidx.core.app.NotificationManagerCompat

object StartupState {
    fun isEnabled(activity: Activity): Boolean? = NotificationManagerCompat.from(activity).areNotificationsEnabled()
}

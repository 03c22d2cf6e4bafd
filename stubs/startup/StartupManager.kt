// Stands in for the ad library's start-up manager: asks for the notification permission on the
// screen that the config's notif_perm_page names, when notifications are off.
package startup

import adconfig.AdsManager
import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat

object StartupManager {
    private const val REQUEST_NOTIFICATIONS = 7301

    fun update(activity: Activity, notificationsEnabled: Boolean) {
        if (notificationsEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (AdsManager.getString("notif_perm_page") != activity.javaClass.simpleName.lowercase()) return
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATIONS)
    }
}

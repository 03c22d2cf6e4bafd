/*
 * Turns the app's CallService component on or off through the package manager without stopping the
 * app process. Each method builds the component name from the given context and sets its enabled
 * state, which stays until changed again.
 */
package call.toggle

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.gitlab.dorrario.service.CallService

class CallServiceToggle {

    fun disableCallService(context: Context) {
        val pm = context.packageManager

        val componentName = ComponentName(context, CallService::class.java)

        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    fun enableCallService(context: Context) {
        val pm = context.packageManager

        val componentName = ComponentName(context, CallService::class.java)

        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}

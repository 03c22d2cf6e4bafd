// Stands in for TedPermission's request builder (its core library is not served): create,
// setPermissionListener, setDeniedMessage, setPermissions and check, over the framework's
// permission calls. Granted permissions answer at once; otherwise TedPermissionActivity asks.
package com.gun0912.tedpermission.normal

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionActivity

class TedPermission private constructor() {

    class Builder internal constructor() {
        internal var listener: PermissionListener? = null
        internal var deniedMessage = 0
        internal var permissions: Array<out String> = emptyArray()

        fun setPermissionListener(listener: PermissionListener) = apply { this.listener = listener }

        /**
         * Takes only a string resource id here, while TedPermission also takes the message as
         * text.
         */
        fun setDeniedMessage(deniedMessage: Int) = apply { this.deniedMessage = deniedMessage }

        fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions }

        fun check() {
            val context = application()
            if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
                listener?.onPermissionGranted()
                return
            }
            TedPermissionActivity.pending = this
            context.startActivity(Intent(context, TedPermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        @JvmStatic
        fun create() = Builder()

        // The library takes the application from its own start-up provider; the framework gives it here.
        private fun application(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}

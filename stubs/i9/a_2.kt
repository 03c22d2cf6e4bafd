// Stands in for TedPermission's builder, under the names the code gives it: a() = create,
// e = setPermissionListener, c = setDeniedMessage, f = setPermissions, g = check. Over the
// framework's permission calls: granted permissions answer at once; otherwise PermissionActivity asks.
package i9

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import h9.b_2

class a_2 private constructor() {
    internal var listener: b_2? = null
    internal var deniedMessage = 0
    internal var permissions: Array<out String> = emptyArray()

    fun e(listener: b_2) = apply { this.listener = listener }

    fun c(deniedMessage: Int) = apply { this.deniedMessage = deniedMessage }

    fun f(vararg permissions: String) = apply { this.permissions = permissions }

    fun g() {
        val context = application()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            listener?.a()
            return
        }
        PermissionActivity.pending = this
        context.startActivity(Intent(context, PermissionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        @JvmStatic
        fun a() = a_2()

        // The library takes the application from its own start-up provider; the framework gives it here.
        private fun application(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}

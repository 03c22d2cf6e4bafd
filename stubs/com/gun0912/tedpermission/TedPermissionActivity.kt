// Stands in for TedPermission's permission screen: a see-through activity that asks for the
// permissions of the pending request, answers its listener and shows the denied message.
package com.gun0912.tedpermission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import com.gun0912.tedpermission.normal.TedPermission

class TedPermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = pending
        if (request == null) finish() else requestPermissions(request.permissions, 1)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val request = pending ?: return finish()
        pending = null
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) {
            request.listener?.onPermissionGranted()
        } else {
            // The denied message is a toast here, unlike TedPermission, which shows it in a dialog
            // that can open the app's settings.
            if (request.deniedMessage != 0) Toast.makeText(this, request.deniedMessage, Toast.LENGTH_LONG).show()
            request.listener?.onPermissionDenied(denied)
        }
        finish()
    }

    companion object {
        internal var pending: TedPermission.Builder? = null
    }
}

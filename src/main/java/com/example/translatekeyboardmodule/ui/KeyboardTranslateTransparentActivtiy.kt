/*
 * Hosts only the keyboard setup dialog and closes itself when the dialog goes away. The dialog's
 * settings callback finishes the activity. A fragment lifecycle callback also finishes it when any
 * fragment is destroyed outside a configuration change.
 */
package com.example.translatekeyboardmodule.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dialog.KeyboardSetupDialog

class KeyboardTranslateTransparentActivtiy : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to user portrait on every API level except 26 (Android 8.0), where the
        // orientation is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }

        val context = this
        val onGoToSettings = { finish() }
        KeyboardSetupDialog(context, onGoToSettings).show(supportFragmentManager, null)
        // Cancelling the dialog closes this activity too, so nothing invisible is left behind.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (!isChangingConfigurations) finish()
            }
        }, false)
    }

    companion object

}

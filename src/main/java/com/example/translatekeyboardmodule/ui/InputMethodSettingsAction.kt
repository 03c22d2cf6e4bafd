package com.example.translatekeyboardmodule.ui

import android.content.Intent
import android.provider.Settings

/** Starts polling for the keyboard to be enabled and opens the input method settings. */
class InputMethodSettingsAction(private val activity: KeyboardTranslateMainActivity) : () -> Unit {
    /**
     * The poller is posted before settings opens, so the check keeps running while this activity
     * is in the background.
     */
    override fun invoke() {
        activity.mainHandler.postDelayed(
            activity.enabledPoller,
            100
        )
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }
}

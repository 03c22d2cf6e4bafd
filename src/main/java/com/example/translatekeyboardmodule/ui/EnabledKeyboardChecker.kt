package com.example.translatekeyboardmodule.ui

/** Polls every 100 ms until the keyboard is enabled, then refreshes the step views. */
class EnabledKeyboardChecker(private val activity: KeyboardTranslateMainActivity) : Runnable {
    /**
     * removeCallbacks also clears any second chain started by an earlier post, so only one refresh
     * follows.
     */
    override fun run() {
        if (activity.isKeyboardEnabled()) {
            activity.mainHandler.removeCallbacks(this)
            activity.updateStepViews()
        } else {
            activity.mainHandler.postDelayed(this, 100)
        }
    }
}

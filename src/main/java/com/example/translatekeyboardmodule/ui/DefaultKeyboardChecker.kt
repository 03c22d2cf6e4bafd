package com.example.translatekeyboardmodule.ui

/** Polls every 100 ms until the keyboard is the default one, then refreshes the step views. */
class DefaultKeyboardChecker(private val activity: KeyboardTranslateMainActivity) : Runnable {
    /**
     * removeCallbacks also clears any second chain started by an earlier post, so only one refresh
     * follows.
     */
    override fun run() {
        if (activity.isDefaultKeyboard()) {
            activity.mainHandler.removeCallbacks(this)
            activity.updateStepViews()
        } else {
            activity.mainHandler.postDelayed(this, 100)
        }
    }
}

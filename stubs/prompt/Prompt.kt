// Stands in for the ad library's one-time rating prompt: a plain dialog, asked until it has been
// answered once; the answer (rate or later) goes to the caller.
package prompt

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

object PromptState {
    private const val FILE = "rating_prompt"
    private const val KEY_DONE = "done"

    fun isDone(context: Context): Boolean =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_DONE, false)

    internal fun setDone(context: Context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_DONE, true).apply()
    }
}

fun showPrompt(activity: Activity, onAnswer: (Boolean) -> Unit) {
    AlertDialog.Builder(activity)
        .setMessage("Enjoying the app? Rate it.")
        .setPositiveButton("Rate") { _, _ -> PromptState.setDone(activity); onAnswer(true) }
        .setNegativeButton("Later") { _, _ -> PromptState.setDone(activity); onAnswer(false) }
        .show()
}

/*
 * Shows an AlertDialog listing five targets and, on a tap, calls the listener method paired with
 * that label.
 */
package ringtone.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.selvevik.securemessaging.communication.R

/**
 * The list of targets for a sound; choosing one calls the listener's matching method.
 */
object RingtoneTargetDialogs {
    fun show(activity: Activity, listener: RingtoneTargetListener) {
        // Each label and its action share one pair, so the tapped index picks both, and the dialog
        // shows the targets in this list's order.
        val targets = listOf(
            R.string.ringtone_target_ringtone to listener::onRingtone,
            R.string.ringtone_target_notification to listener::onNotification,
            R.string.ringtone_target_alarm to listener::onAlarm,
            R.string.ringtone_target_contact to listener::onContact,
            R.string.ringtone_target_share to listener::onShare
        )
        AlertDialog.Builder(activity)
            .setTitle(R.string.ringtone_choose_target)
            .setItems(targets.map { activity.getString(it.first) }.toTypedArray()) { _, which -> targets[which].second() }
            .show()
    }
}

/*
 * Receives one callback for each target the dialog offers.
 */
package ringtone.ui

/**
 * The targets a sound can be set as or sent to.
 */
interface RingtoneTargetListener {
    fun onRingtone()
    fun onNotification()
    fun onAlarm()
    fun onContact()
    fun onShare()
}

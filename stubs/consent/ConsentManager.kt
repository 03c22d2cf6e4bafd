// Stands in for the consent SDK: the consent form is a plain yes/no dialog whose answer is stored
// in AdConsentStorage.
package consent

import android.app.Activity
import android.app.AlertDialog
import privacy.AdConsentStorage

object ConsentManager {
    // The consent SDK's privacy-options status: 0 unknown, 1 not required, 2 required.
    private const val PRIVACY_OPTIONS_REQUIRED = 2

    // The stand-in always offers the privacy options, so the consent entry stays reachable.
    fun observeAdConsent(activity: Activity, onStatus: (Int) -> Unit) {
        onStatus(PRIVACY_OPTIONS_REQUIRED)
    }

    // Without force, a stored answer is given back at once and no form shows.
    fun requestConsent(activity: Activity, force: Boolean, onResult: (Boolean) -> Unit) {
        val storage = AdConsentStorage(activity)
        val stored = storage.hasConsent()
        if (!force && stored != null) {
            onResult(stored)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage("Allow ads personalised to you?")
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ -> answer(storage, true, onResult) }
            .setNegativeButton("No") { _, _ -> answer(storage, false, onResult) }
            .show()
    }

    private fun answer(storage: AdConsentStorage, consent: Boolean, onResult: (Boolean) -> Unit) {
        storage.store(consent)
        onResult(consent)
    }
}

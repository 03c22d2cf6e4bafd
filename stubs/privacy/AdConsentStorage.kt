// Stands in for the consent SDK's stored ad consent: a yes/no kept in SharedPreferences (null
// until asked), and the plain yes/no dialog that changes it.
package privacy

import android.app.AlertDialog
import android.content.Context

class AdConsentStorage(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("ad_consent", Context.MODE_PRIVATE)

    fun hasConsent(): Boolean? = if (prefs.contains(KEY)) prefs.getBoolean(KEY, false) else null

    internal fun store(consent: Boolean) {
        prefs.edit().putBoolean(KEY, consent).apply()
    }

    object ChangeDialogs {
        // Asks to change the stored consent to consent; once the dialog closes, whatever the answer,
        // onConsentGiven runs when the stored consent is yes.
        fun showChangeDialog(context: Context, consent: Boolean, onConsentGiven: () -> Unit) {
            val storage = AdConsentStorage(context)
            AlertDialog.Builder(context)
                .setMessage(if (consent) "Allow personalised ads?" else "Stop personalised ads?")
                .setPositiveButton("Yes") { _, _ -> storage.store(consent) }
                .setNegativeButton("No", null)
                .setOnDismissListener { if (storage.hasConsent() == true) onConsentGiven() }
                .show()
        }
    }

    companion object {
        private const val KEY = "ad_consent"

        val dialogs = ChangeDialogs
    }
}

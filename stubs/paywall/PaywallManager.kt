// Stands in for the subscription SDK's paywall: logs the request and answers unpaid (no purchase
// is ever made), then closes.
package paywall

import adconfig.AdsManager
import android.app.Activity
import timber.log.Timber

class PaywallManager private constructor() {
    private var openedManually = false

    fun setOpenedManually(manually: Boolean) {
        openedManually = manually
    }

    fun show(activity: Activity, placementKey: String, source: String, onClosed: () -> Unit) {
        Timber.tag("paywall").i(
            "paywall %s from %s (manual: %b): not purchased",
            AdsManager.getString(placementKey), source, openedManually,
        )
        openedManually = false
        onClosed()
    }

    companion object {
        private val instance = PaywallManager()

        @JvmStatic
        fun getInstance(): PaywallManager = instance
    }
}

/*
 * Holds one flag that only goes from false to true, for the life of this ViewModel.
 */
package shared

import androidx.lifecycle.ViewModel

/**
 * Remembers, for as long as the main screen lives, that its automatic paywall was shown.
 */
class PaywallViewModel : ViewModel() {
    private var paywallShown = false

    fun isPaywallShown(): Boolean = paywallShown

    fun setPaywallShown() {
        paywallShown = true
    }
}

// Stands in for the ad library's start-up check of the main screen: reports whether a purchase is
// active (never, unless a test set one).
package startup

import androidx.activity.ComponentActivity
import com.helper.ads.library.core.utils.CoreSharedPreferences

class StartupLauncher private constructor() {

    fun invoke(onPurchaseState: (Boolean) -> Unit) {
        onPurchaseState(CoreSharedPreferences.purchaseIsActive)
    }

    companion object {
        fun register(activity: ComponentActivity): StartupLauncher = StartupLauncher()
    }
}

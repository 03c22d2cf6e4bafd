// Stands in for the ad library's loaded rewarded ad: it is available while its enable key is on.
package r9

import adconfig.AdsManager
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import o9.AdError
import timber.log.Timber
import v9.AdResult

class RewardedItem internal constructor(private val unitKey: String, private val enableKey: String) {
    private var result: AdResult = AdResult.Available

    // Reports at once whether the ad can be watched; showNow also logs it as shown.
    fun show(activity: Activity, lifecycleOwner: LifecycleOwner, placement: String?, showNow: Boolean, onAvailable: (Boolean) -> Unit) {
        val available = AdsManager.getBoolean(enableKey)
        result = if (available) AdResult.Available else AdResult.Failed(AdError(0, "$enableKey is off"))
        if (available && showNow) Timber.d("rewarded ad %s shown at %s", unitKey, placement)
        onAvailable(available)
    }

    fun result(): AdResult = result
}

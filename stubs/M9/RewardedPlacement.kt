// Stands in for the ad library's rewarded placement: the ad loads at once while its enable key is
// on and its unit is configured, and watching it grants the reward while the enable key is on.
package M9

import adconfig.AdsManager
import android.app.Activity
import r9.RewardedItem
import timber.log.Timber

class RewardedPlacement(private val unitKey: String) {

    // null, after onFailed, when the ad cannot load.
    fun load(activity: Activity, enableKey: String, placement: String?, onFailed: () -> Unit): RewardedItem? {
        if (!AdsManager.getBoolean(enableKey) || AdsManager.getString(unitKey).isNullOrBlank()) {
            onFailed()
            return null
        }
        return RewardedItem(unitKey, enableKey)
    }

    // onResult gets true when the reward is granted.
    fun checkEnabled(activity: Activity, enableKey: String, tag: String, onResult: (Boolean) -> Unit) {
        val granted = AdsManager.getBoolean(enableKey)
        Timber.d("rewarded ad %s watched for %s, reward granted: %b", unitKey, tag, granted)
        onResult(granted)
    }
}

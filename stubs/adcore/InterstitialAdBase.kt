// Stands in for the ad library's interstitial ad of one network: shown with "then continue".
package adcore

import adholder.AdHolders.AdHolder
import android.app.Activity

abstract class InterstitialAdBase(adUnitId: String) : AdBase(adUnitId) {
    abstract fun releaseAd(ad: Any)

    abstract fun showAd(holder: AdHolder, activity: Activity, placement: String, handleAfterAdShow: () -> Unit)
}

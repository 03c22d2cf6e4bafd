// Stands in for the ad library's app-open ad of one network: shown with "then continue".
package adcore

import adholder.AdHolders.AdHolder
import android.app.Activity

abstract class AppOpenAdBase(adUnitId: String) : AdBase(adUnitId) {
    abstract fun releaseAd(ad: Any)

    abstract fun showAd(holder: AdHolder, activity: Activity, placement: String, handleExitApp: () -> Unit)
}

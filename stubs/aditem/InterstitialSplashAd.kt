// Stands in for the ad library's interstitial splash ad: loads at once when its unit is configured.
package aditem

import adunit.AdUnitId
import android.app.Activity
import splash.SplashAdStrategy

class InterstitialSplashAd(private val unit: AdUnitId) : SplashAdStrategy {
    override fun load(activity: Activity, onLoaded: (Boolean) -> Unit) = onLoaded(unit.isConfigured())

    override fun show(activity: Activity, onClosed: () -> Unit) = unit.show(activity, "splash_interstitial", onClosed)
}

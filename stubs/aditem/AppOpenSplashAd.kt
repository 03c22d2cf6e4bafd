// Stands in for the ad library's app-open splash ad: loads at once when its unit is configured.
package aditem

import adunit.AdUnitId
import android.app.Activity
import splash.SplashAdStrategy

class AppOpenSplashAd(private val unit: AdUnitId) : SplashAdStrategy {
    override fun load(activity: Activity, onLoaded: (Boolean) -> Unit) = onLoaded(unit.isConfigured())

    override fun show(activity: Activity, onClosed: () -> Unit) = unit.show(activity, "splash_app_open", onClosed)
}

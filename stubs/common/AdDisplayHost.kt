// Stands in for the ad library's host interface: an activity that serves the library its ad units
// and may show ads itself.
package common

import ads.AdPlacement
import ads.AdUnit
import ads.NativeAd
import android.app.Activity
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner

interface AdDisplayHost {
    fun getInterstitialAd(): AdUnit

    fun getRewardedAd(): AdUnit

    // true when the host shows the ad itself and runs onAdDismissed when it closes.
    fun showAd(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        adGroup: String?,
        remoteKey: String?,
        onAdDismissed: Runnable?,
    ): Boolean

    fun loadNativeAd(
        activity: Activity,
        layout: LinearLayout?,
        adsType: AdPlacement.AdsType,
        remoteKey: String?,
        callback: ((NativeAd.Builder) -> Unit)?,
    )
}

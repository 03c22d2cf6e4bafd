// Stands in for the ad library's mediated ad unit: a native ad "loads" at once as a placeholder
// in the given layout while its enable key is on.
package mediation

import adconfig.AdsManager
import ads.AdUnit
import ads.NativeAd
import ads.NativeStyle
import android.app.Activity
import android.widget.LinearLayout
import timber.log.Timber

class MediationAd(override val key: String) : AdUnit {

    fun loadNative(
        activity: Activity,
        layout: LinearLayout?,
        style: NativeStyle,
        enableKey: String?,
        configure: (NativeAd.Builder.() -> Unit)?,
    ) {
        if (!AdsManager.isEnabled(enableKey)) return
        val ad = NativeAd.Builder().apply { configure?.invoke(this) }.build()
        Timber.d("native ad %s loaded", key)
        layout?.run {
            removeAllViews()
            addView(ad.placeholder(activity, style))
        }
    }
}

// Stands in for the ad library's native ad slot attacher: fills a layout with a placeholder ad,
// through the activity when it is an AdDisplayHost.
package com.helper.ads.library.core.utils

import adconfig.AdsManager
import ads.AdPlacement
import ads.NativeAd
import adsize.SizedNativeStyle
import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import common.AdDisplayHost

object AdAttacher {

    class Scope internal constructor(private val activity: Activity) {

        fun attach(layout: LinearLayout?, adsType: AdPlacement.AdsType, enableKey: String?) {
            if (activity is AdDisplayHost) {
                activity.loadNativeAd(activity, layout, adsType, enableKey, null)
                return
            }
            if (layout == null || !AdsManager.isEnabled(enableKey)) return
            val height = if (adsType == AdPlacement.AdsType.NATIVE_BANNER_LARGE) {
                (120 * activity.resources.displayMetrics.density).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layout.removeAllViews()
            layout.addView(NativeAd.Builder().build().placeholder(activity, SizedNativeStyle(height)))
        }
    }
}

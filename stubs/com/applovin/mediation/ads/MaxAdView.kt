// Stands in for AppLovin MAX's banner view: loading fills it with a plain "Ad" placeholder at once
// (unless its unit id is blank) and pays that impression's revenue; a tap on it is a click.
package com.applovin.mediation.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class MaxAdView(private val adUnitId: String, context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    /**
     * Loads and answers before returning, and never refreshes, unlike MAX, which loads over the
     * network, calls the listener later and by default refreshes the banner by itself.
     */
    fun loadAd() {
        if (adUnitId.isBlank()) {
            // MAX's no-fill code
            listener?.onAdLoadFailed(adUnitId, MaxError(204, "No fill"))
            return
        }
        val ad = MaxAd(adUnitId)
        removeAllViews()
        addView(TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
            setOnClickListener { listener?.onAdClicked(ad) }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        listener?.onAdLoaded(ad)
        revenueListener?.onAdRevenuePaid(ad)
    }
}

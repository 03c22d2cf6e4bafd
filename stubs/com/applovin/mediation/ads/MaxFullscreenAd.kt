// Stand-in helper (not in AppLovin's SDK): what MaxAppOpenAd and MaxInterstitialAd share. A
// placeholder loads at once unless its unit id is blank, and shows once per load: displayed, its
// revenue paid, then hidden at once.
package com.applovin.mediation.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import timber.log.Timber

abstract class MaxFullscreenAd internal constructor(private val adUnitId: String) {
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    private var loaded: MaxAd? = null

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener?) {
        revenueListener = listener
    }

    fun loadAd() {
        if (adUnitId.isBlank()) {
            // MAX's no-fill code
            listener?.onAdLoadFailed(adUnitId, MaxError(204, "No fill"))
            return
        }
        // onAdLoaded comes before loadAd returns, unlike MAX, which loads over the network and
        // calls the listener later.
        listener?.onAdLoaded(MaxAd(adUnitId).also { loaded = it })
    }

    internal fun show(placement: String) {
        val ad = loaded
        if (ad == null) {
            // MAX's "full-screen ad not ready" code
            listener?.onAdDisplayFailed(MaxAd(adUnitId), MaxError(-24, "Ad not ready"))
            return
        }
        loaded = null
        Timber.tag(ad.networkName).d("placeholder %s shown at %s", adUnitId, placement)
        listener?.onAdDisplayed(ad)
        revenueListener?.onAdRevenuePaid(ad)
        listener?.onAdHidden(ad)
    }
}

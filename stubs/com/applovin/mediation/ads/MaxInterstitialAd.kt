// Stands in for AppLovin MAX's interstitial ad (a placeholder, see MaxFullscreenAd).
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context

class MaxInterstitialAd(adUnitId: String, context: Context) : MaxFullscreenAd(adUnitId) {
    fun showAd(placement: String, activity: Activity) = show(placement)
}

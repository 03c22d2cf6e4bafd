// Stands in for AppLovin MAX's app-open ad (a placeholder, see MaxFullscreenAd).
package com.applovin.mediation.ads

import android.content.Context

class MaxAppOpenAd(adUnitId: String, context: Context) : MaxFullscreenAd(adUnitId) {
    fun showAd(placement: String) = show(placement)
}

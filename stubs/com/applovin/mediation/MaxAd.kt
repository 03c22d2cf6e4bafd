// Stands in for AppLovin MAX's loaded ad: a placeholder that earns nothing.
package com.applovin.mediation

class MaxAd internal constructor(val adUnitId: String) {
    /**
     * Both values are fixed here, unlike MAX, where they give the network that served the ad and
     * that impression's estimated revenue.
     */
    val networkName: String get() = "AppLovin"
    val revenue: Double get() = 0.0
}

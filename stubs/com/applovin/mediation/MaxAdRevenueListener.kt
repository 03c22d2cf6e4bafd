// Stands in for AppLovin MAX's listener of an ad's paid revenue.
package com.applovin.mediation

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}

// Stands in for the ad library's revenue tracker; logs through Timber.
package adconfig

import timber.log.Timber

object AdRevenueTracker {
    fun track(revenue: Double) {
        Timber.tag("revenue").i("ad revenue %f", revenue)
    }
}

// Stands in for the ad library's AppLovin revenue reporter: each paid impression goes to the
// application (AppCallbacks.onAdRevenue).
package maxsupport

import adcore.AdBase
import adconfig.AppCallbacks
import com.applovin.mediation.MaxAd
import timber.log.Timber

object AdRevenueLogger {
    fun log(source: AdBase, ad: MaxAd) {
        Timber.tag(ad.networkName).d("%s paid %f for %s", source.networkName(), ad.revenue, ad.adUnitId)
        (source.activity()?.application as? AppCallbacks)?.onAdRevenue(ad.revenue)
    }
}

/*
 * Wraps an AppLovin MAX app open ad in the shared AppOpenAdBase flow. load builds a MaxAppOpenAd
 * and hands it to ready or whenFail, and showAd later takes the same object back out of an
 * AdHolder. At show time the load listener is replaced with a display listener, and releaseAd
 * clears whichever listener is set. Paid revenue events go through onRevenuePaid, which scales and
 * logs them.
 */
package app.applovin

import maxsupport.AdListenerBase
import maxsupport.AdRevenueLogger
import maxsupport.LoadListener
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import adrevenue.RevenueAd
import adcore.AdEvents.Event
import adcore.AppOpenAdBase
import adholder.AdHolders.AdHolder
import java.lang.ref.WeakReference
import java.util.Date

class AppLovinAppOpenAd(adUnitId: String) : AppOpenAdBase(adUnitId), RevenueAd {
    private val adNetworkName = "APP_LOVIN"

    override fun networkName(): String {
        return adNetworkName
    }

    override fun releaseAd(ad: Any) {
        // The ad comes back as Any because ready passed the MaxAppOpenAd on untyped; any other
        // type fails this cast.
        clearListener(ad as MaxAppOpenAd)
    }

    /**
     * Load App Open Ad
     */
    override fun load(
        activity: WeakReference<Activity>,
        ready: (Any) -> Unit,
        whenFail: (Int, String) -> Unit
    ) {
        // start loading
        val loadingTracker = Date().time
        // check activity context
        val context = activityContext(activity) ?: return
        // do loading
        val ad = MaxAppOpenAd(this.adUnitId, context)
        // The timestamp taken before the context check becomes the start time for LOADED tracking.
        // If the activity is gone, load returns without calling ready or whenFail.
        ad.setListener(object : LoadListener {
            override fun onAdLoaded(loadedAd: MaxAd) {
                this@AppLovinAppOpenAd.trackRevenue(Event.LOADED, loadingTracker, loadedAd.revenue)
                ready(ad)
            }

            override fun onAdLoadFailed(adUnit: String, error: MaxError) {
                // The MAX error text and the ad unit id are joined into one message for whenFail.
                whenFail.invoke(error.code, "error = ${error.message}, message = $adUnit")
            }
        })
// Revenue callback
        ad.setRevenueListener { ad ->
            this.onRevenuePaid(ad)
        }
        ad.loadAd()
    }

    /**
     * Show app open ad
     */
    override fun showAd(
        holder: AdHolder,
        activity: Activity,
        placement: String,
        handleExitApp: () -> Unit
    ) {
        (holder.loadedAd as MaxAppOpenAd).setListener(object : AdListenerBase() {
            override fun onAdDisplayed(ad: MaxAd) {
                // If the holder has no load time, no DISPLAY event is recorded.
                holder.loadedAt?.also {
                    this@AppLovinAppOpenAd.trackRevenue(Event.DISPLAY, it, ad.revenue)
                }
            }

            override fun onAdClicked(ad: MaxAd) {
                this@AppLovinAppOpenAd.logClick(":onClicked APP_LOVIN")
            }

            // Both hidden and display-failed call handleExitApp, so the caller goes on whether or
            // not the ad was seen.
            override fun onAdHidden(ad: MaxAd) {
                handleExitApp.invoke()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                handleExitApp.invoke()
            }
        })
        (holder.loadedAd as MaxAppOpenAd).showAd(placement)
    }


    private fun logClick(message: String) = logEvent(message)
    private fun trackRevenue(event: Event, timeLoaded: Long, adValue: Double?) =
        recordRevenue(event, timeLoaded, adValue)

    private fun clearListener(ad: MaxAppOpenAd) {
        ad.setListener(null)
    }

    /**
     * Util method
     */
    private fun onRevenuePaid(ad: MaxAd) {
        logEvent(":onAdRevenuePaid ${ad.revenue}")
        // Revenue is multiplied by 1000 before storing, so 0.0025 becomes 2.5. The logger still
        // gets the unscaled MaxAd.
        setRevenue(ad.revenue * 1000)
        AdRevenueLogger.log(this, ad)
    }
}

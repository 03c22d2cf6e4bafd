/*
 * Wraps a MAX interstitial in the InterstitialAdBase flow. load creates the ad and reports it
 * through ready or whenFail. showAd takes it from the AdHolder, installs a display listener in
 * place of the load listener, and shows it for the given placement and activity. releaseAd clears
 * the listener. Paid revenue is multiplied by 1000, stored and logged by onRevenuePaid.
 */
package app.applovin

import maxsupport.AdListenerBase
import maxsupport.AdRevenueLogger
import maxsupport.LoadListener
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import adcore.AdEvents.Event
import adcore.InterstitialAdBase
import adholder.AdHolders.AdHolder
import java.lang.ref.WeakReference
import java.util.Date

class AppLovinInterstitial(adUnitId: String) : InterstitialAdBase(adUnitId) {
    private val adNetworkName = "APP_LOVIN"

    override fun networkName(): String = adNetworkName

    override fun releaseAd(ad: Any) {
        clearListener(ad as MaxInterstitialAd)
    }

    /**
     * Load interstitial ad
     */
    override fun load(
        activity: WeakReference<Activity>,
        ready: (Any) -> Unit,
        whenFail: (Int, String) -> Unit
    ) {
        // start loading
        val loadingTracker = Date().time
        // loading
        val context = activityContext(activity) ?: return
        // Built only after the activity context is confirmed. Without one, load returns with
        // neither callback called.
        val ad = MaxInterstitialAd(this.adUnitId, context)
        ad.setListener(object : LoadListener {
            override fun onAdLoaded(loadedAd: MaxAd) {
                // LOADED is tracked with the raw MAX revenue, measured from the timestamp taken
                // before the context check.
                this@AppLovinInterstitial.trackRevenue(Event.LOADED, loadingTracker, loadedAd.revenue)
                ready(ad)
            }

            override fun onAdLoadFailed(adUnit: String, error: MaxError) {
                // The MAX error text and the ad unit id are joined into one message for whenFail.
                whenFail.invoke(error.code, "error = ${error.message}, message = $adUnit")
            }
        })
// Revenue callback
        ad.setRevenueListener {
            this.onRevenuePaid(it)
        }
        ad.loadAd()
    }

    /**
     * Show Interstitial ad
     */
    override fun showAd(
        holder: AdHolder,
        activity: Activity,
        placement: String,
        handleAfterAdShow: () -> Unit
    ) {
        (holder.loadedAd as MaxInterstitialAd).setListener(object : AdListenerBase() {
            // A DISPLAY event is recorded only when the holder has a load time, which serves as
            // the start time.
            override fun onAdDisplayed(ad: MaxAd) {
                holder.loadedAt?.also {
                    this@AppLovinInterstitial.trackRevenue(Event.DISPLAY, it, ad.revenue)
                }
            }

            override fun onAdClicked(ad: MaxAd) {
                this@AppLovinInterstitial.logClick(":onClicked APP_LOVIN")
            }

            // Both hidden and display-failed call handleAfterAdShow, so the next step runs whether
            // or not the ad appeared.
            override fun onAdHidden(ad: MaxAd) {
                handleAfterAdShow.invoke()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                handleAfterAdShow.invoke()
            }
        })
        (holder.loadedAd as MaxInterstitialAd).showAd(placement, activity)
    }

    private fun logClick(message: String) = logEvent(message)
    private fun trackRevenue(event: Event, timeLoaded: Long, adValue: Double?) =
        recordRevenue(event, timeLoaded, adValue)

    private fun clearListener(ad: MaxInterstitialAd) {
        ad.setListener(null)
    }

    /**
     * Util method
     */
    private fun onRevenuePaid(ad: MaxAd) {
        logEvent(":onAdRevenuePaid ${ad.revenue}")
        // For example, a paid revenue of 0.003 is stored as 3.0, while the logger receives the
        // unscaled MaxAd.
        setRevenue(ad.revenue * 1000)
        AdRevenueLogger.log(this, ad)
    }
}

/*
 * Loads an AppLovin MAX banner view 50 dp tall, converted to pixels for the current screen, and
 * hands the view to ready once MAX reports a load. The height and the last loaded revenue are kept
 * in fields that the base class reads through getAdHeight and getLastRevenue. One listener, set
 * before loading, covers both load and display, so a display failure after a good load also
 * reaches whenFail. Paid revenue is scaled and logged separately by onRevenuePaid.
 */
package app.applovin

import maxsupport.AdRevenueLogger
import android.app.Activity
import android.util.TypedValue
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import adcore.AdEvents.Event
import adcore.BannerAdBase
import java.lang.ref.WeakReference
import java.util.Date

class AppLovinBanner(adUnitId: String) : BannerAdBase(adUnitId) {
    private val adNetworkName = "APP_LOVIN"
    private var adHeight = 0
    /**
     * Stays null until a load succeeds, and is reset to null on any load or display failure.
     */
    private var lastRevenue: Int? = null
    override fun getLastRevenue(): Int? = lastRevenue
    override fun getAdHeight(): Int = adHeight
    override fun networkName(): String = adNetworkName

    override fun load(
        activity: WeakReference<Activity>,
        ready: (Any) -> Unit,
        whenFail: (Int, String) -> Unit
    ) {
        // If the activity is gone, load returns without calling ready or whenFail.
        val context = activityContext(activity) ?: return
        // handle height
        val adHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            50f,
            context.resources.displayMetrics
        ).toInt()
        // This must run before the view is built, because its layout params read the height back
        // through getAdHeight.
        setAdHeight(adHeight)
        // start loading ad
        val loadingTrack = Date().time
        val adView = MaxAdView(adUnitId, context).apply {
            layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getAdHeight())
        }
        adView.setRevenueListener { ad ->
            onRevenuePaid(ad)
        }
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // LOADED is tracked with the value already multiplied by 1000. For example, 0.0042
                // is tracked as 4.2 and stored as 4, because toInt truncates.
                val revenue = ad.revenue * 1000
                trackRevenue(Event.LOADED, loadingTrack, revenue)
                setLastRevenue(revenue.toInt())
                ready(adView)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                setLastRevenue(null)
                // Only the ad unit id is passed as the message, not the MAX error text.
                whenFail.invoke(error.code, adUnitId)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                setLastRevenue(null)
                whenFail.invoke(error.code, error.message)
            }

            // The display, hide, expand and collapse callbacks are left as no-ops.
            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdExpanded(ad: MaxAd) {
            }

            override fun onAdCollapsed(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {
                logClick(":onClick ${ad.networkName}")
            }
        })
        adView.loadAd()
    }

    private fun logClick(message: String) = logEvent(message)
    private fun trackRevenue(event: Event, timeLoaded: Long, adValue: Double?) =
        recordRevenue(event, timeLoaded, adValue)

    private fun setLastRevenue(ad: Int?) {
        lastRevenue = ad
    }

    private fun setAdHeight(height: Int) {
        adHeight = height
    }

    private fun onRevenuePaid(ad: MaxAd) {
        // Applies the same 1000 scaling as on load, but to the revenue of the paid event.
        setRevenue(ad.revenue * 1000)
        AdRevenueLogger.log(this, ad)
    }
}

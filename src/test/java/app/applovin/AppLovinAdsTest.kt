/*
 * Runs the AppLovin app-open, interstitial and banner wrappers inside a real MainActivity under
 * Robolectric. Each test loads an ad through loadIn and shows or attaches it. It then checks two
 * things: that the continue callback ran, and that the load, display, revenue or click messages
 * reached the log. The failure test passes empty unit ids and checks the code and message strings
 * that come back. It also checks that a second show of a used ad still continues, and that nothing
 * comes back once the activity has finished.
 */
package app.applovin

import adcore.AdBase
import adholder.AdHolders.AdHolder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.selvevik.securemessaging.communication.R
import com.selvevik.securemessaging.communication.presentation.MainActivity
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppLovinAdsTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Counts runs of the continue callback. JUnit builds a new instance for each test, so every
     * test starts from 0.
     */
    private var continued = 0

    /**
     * Scans every message ShadowLog has captured so far in the test, so a match can come from any
     * earlier step.
     */
    private fun logged(text: String) = ShadowLog.getLogs().any { text in it.msg }

    // The loaded ad, or "code message" on failure.
    private fun AdBase.loadIn(): Any? {
        // This is read as soon as load returns, so it only holds a value when load calls one of
        // its callbacks before returning. Otherwise it stays null, which the last assertion of the
        // failure test relies on.
        var result: Any? = null
        // The failure callback joins code and message with a space. For example, code 204 with an
        // empty message gives "204 ".
        load(WeakReference(main), { result = it }) { code, message -> result = "$code $message" }
        return result
    }

    @Test
    fun appOpenAdLoadsShowsAndContinues() {
        val ad = AppLovinAppOpenAd("open_unit")
        // The !! fails the test when loading produced nothing. The holder is stamped with the
        // current time.
        ad.showAd(AdHolder(ad.loadIn()!!, System.currentTimeMillis()), main, "resume") { continued++ }
        assertEquals(1, continued)
        assertTrue(logged("open_unit LOADED") && logged("open_unit DISPLAY") && logged("ad revenue"))
    }

    @Test
    fun interstitialLoadsShowsAndContinues() {
        val ad = AppLovinInterstitial("inters_unit")
        ad.showAd(AdHolder(ad.loadIn()!!, System.currentTimeMillis()), main, "home") { continued++ }
        assertEquals(1, continued)
        assertTrue(logged("inters_unit LOADED") && logged("inters_unit DISPLAY") && logged("ad revenue"))
    }

    @Test
    fun bannerLoadsIntoTheAdRowAndCountsClicks() {
        val banner = AppLovinBanner("banner_unit")
        val view = banner.loadIn() as ViewGroup
        main.findViewById<LinearLayout>(R.id.layoutAds).apply { removeAllViews(); addView(view) }
        assertTrue(view.getChildAt(0).isShown)
        // The banner row is 50 dp tall, converted to pixels. At a density of 1.5 that is (50 *
        // 1.5).toInt() = 75.
        assertEquals((50 * main.resources.displayMetrics.density).toInt(), view.layoutParams.height)
        // A banner that loaded reports 0 revenue before any click. The failed banner below reports
        // null instead.
        assertEquals(0, banner.getLastRevenue())
        view.getChildAt(0).performClick()
        assertTrue(logged(":onClick AppLovin") && logged("ad revenue"))
    }

    @Test
    fun failuresAreReportedAndTheFlowNeverWaits() {
        // Both full-screen wrappers report code 204 with the text shown. The banner's failure
        // message is empty, so its string ends in a space.
        assertEquals("204 error = No fill, message = ", AppLovinAppOpenAd("").loadIn())
        assertEquals("204 error = No fill, message = ", AppLovinInterstitial("").loadIn())
        val banner = AppLovinBanner("")
        assertEquals("204 ", banner.loadIn())
        assertNull(banner.getLastRevenue())

        // A shown ad must load again; showing it twice fails to display but still continues.
        val ad = AppLovinInterstitial("twice")
        // Unlike the earlier holders, this one carries a null time instead of the current time.
        val holder = AdHolder(ad.loadIn()!!, null)
        repeat(2) { ad.showAd(holder, main, "home") { continued++ } }
        assertEquals(2, continued)
        // This covers both shows: no display line was logged for this unit at all.
        assertFalse(logged("twice DISPLAY"))

        main.finish()
        // After finish, load calls neither callback before it returns, so loadIn gives null.
        assertNull(AppLovinInterstitial("unit").loadIn())
    }
}

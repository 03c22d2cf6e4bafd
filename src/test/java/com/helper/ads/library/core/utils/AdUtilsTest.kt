package com.helper.ads.library.core.utils

import adconfig.AdsManager
import aditem.AdsEvents
import ads.AdPlacement
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdUtilsTest {
    @Test
    fun interstitialAlwaysGoesOnAndOnlyEnabledSlotsGetAnAd() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdsManager.initialize(activity, mapOf("on" to true, "off" to false))
        val shown = mutableListOf<Boolean>()
        AdsEvents.setFullscreenItemListener { shown += it }
        var steps = 0

        listOf("on", "off", null).forEach { AdUtils.showInterstitial(activity, it, "test") { steps++ } }
        assertEquals(3, steps)
        assertEquals(listOf(true, false), shown)

        val slot = LinearLayout(activity)
        AdUtils.attachAd(activity) { attach(slot, AdPlacement.AdsType.NATIVE_BANNER, "off") }
        assertEquals(0, slot.childCount)
        AdUtils.attachAd(activity) { attach(slot, AdPlacement.AdsType.NATIVE_BANNER, "on") }
        assertEquals(1, slot.childCount)

        activity.finish()
        AdUtils.showInterstitial(activity, "on", "test") { steps++ }
        assertEquals(4, steps)
        assertEquals(2, shown.size)
    }
}

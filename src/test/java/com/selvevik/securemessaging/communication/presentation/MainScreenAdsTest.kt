/*
 * Checks the two places MainActivity shows a native ad under test: the inline ad row, whose first
 * child is a placeholder TextView reading "Ad", and AdDialogFragment. The dialog is opened through
 * its companion show with a DialogListener. The main looper is then idled so the fragment
 * transaction commits. Pressing the close button must both report true to the listener and remove
 * the fragment.
 */
package com.selvevik.securemessaging.communication.presentation

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.DialogListener
import com.selvevik.securemessaging.communication.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenAdsTest {
    /**
     * JUnit creates a new instance of the class for each test, so each test gets its own activity.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun adRowShowsThePlaceholderNativeAd() {
        val ad = main.findViewById<LinearLayout>(R.id.layoutAds).getChildAt(0) as TextView
        assertTrue(ad.isShown)
        assertEquals("Ad", ad.text)
    }

    @Test
    fun adDialogShowsTheNativeAdAndCloses() {
        var closed: Boolean? = null
        AdDialogFragment.show(main.supportFragmentManager, object : DialogListener {
            override fun onResult(status: Boolean) { closed = status }
        })
        // show commits the fragment asynchronously; without idling, the fragment list would not
        // yet contain the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single()
        val ad = dialog.requireView().findViewById<LinearLayout>(R.id.ad_container).getChildAt(0) as TextView
        assertTrue(ad.isShown)
        // The placeholder carries a drawable in slot 0 of its compound drawables, which is the
        // left slot.
        assertNotNull(ad.compoundDrawables[0])

        dialog.requireView().findViewById<View>(R.id.close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, closed)
        assertTrue(main.supportFragmentManager.fragments.none { it is AdDialogFragment })
    }
}

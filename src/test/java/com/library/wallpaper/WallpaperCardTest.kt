/*
 * Checks the wallpaper preview card inside the main screen's pager, and Home's route into the
 * wallpaper module. Images come from a local ImageServer whose baseUrl is written into the
 * ApiSettings property at construction. The ViewModel factory is dropped before each test so it
 * binds to that test's Application.
 */
package com.library.wallpaper

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.library.wallpaper.remote.ApiSettings
import com.library.wallpaper.ui.WallpaperActivity
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.R
import com.selvevik.securemessaging.communication.presentation.MainActivity
import imageserver.ImageServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallpaper.preview.WallpaperPreviewFragment

/** The wallpaper card of the main pager and Home's wallpaper button, with the image server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class WallpaperCardTest {
    private val server = ImageServer(File("stubs/imageserver/images"))

    init { System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl) }

    @After
    fun stop() = server.close()

    @Before
    fun freshFactory() = AppDriver.dropViewModelFactory()

    private fun idle() = AppDriver.idle(Duration.ofSeconds(2))

    @Test
    fun cardShowsThumbnailsAndGoOpensTheModule() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opens the Wallpaper page by clicking its drawer row, found by its text.
        AppDriver.views(main.findViewById(R.id.menuContainer)).first { it is TextView && it.text == "Wallpaper" }.performClick()
        idle()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        // ViewPager2's FragmentStateAdapter tags each page fragment f plus its item id. By default
        // the item id is the position, so f plus currentItem finds the card on screen.
        val card = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as WallpaperPreviewFragment
        val end = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, two seconds of idle per round, until the carousel holds
        // six thumbnails. The assert below then reports a timeout.
        while (card.binding!!.carousel.adapter!!.itemCount < 6 && System.currentTimeMillis() < end) idle()
        assertEquals(6, card.binding!!.carousel.adapter!!.itemCount)
        card.binding!!.btnGo.performClick()
        // Go must start WallpaperActivity by explicit component.
        assertEquals(WallpaperActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeWallpaperButtonOpensTheModule() {
        assertEquals(WallpaperActivity::class.java, AppDriver.reach("wallpaper").javaClass)
    }
}

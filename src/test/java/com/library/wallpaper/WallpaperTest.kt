/*
 * Drives the wallpaper module as MainActivity launches it, against a local ImageServer. It checks
 * category lists, the Random and Favorites tabs, the save, share and apply actions behind the
 * reward button, and empty results. open builds the module from the intent MainActivity fires,
 * then taps category or tab labels. The grid helpers look up the visible list anew on each call,
 * because tabs and back change which list is on screen.
 */
package com.library.wallpaper

import android.app.WallpaperManager
import android.app.WallpaperManager.FLAG_LOCK
import android.app.WallpaperManager.FLAG_SYSTEM
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.helper.ads.library.core.utils.ConfigKeys
import com.library.wallpaper.remote.ApiSettings
import com.library.wallpaper.ui.WallpaperActivity
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.presentation.MainActivity
import imageserver.ImageServer
import imagelist.ImageAdapter
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import wallpaper.R

/** The wallpaper module as the app starts it, against the image server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private val server = ImageServer(File("stubs/imageserver/images"))
    private lateinit var activity: WallpaperActivity

    init { System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl) }

    @After
    fun stop() = server.close()

    private fun open(vararg taps: String) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        WallpaperActivity.start(main, ConfigKeys("module_inters_enable", "module_native_enable", null))
        // The module is built from the intent start fired, so it gets the extras that start set.
        activity = Robolectric.buildActivity(WallpaperActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        taps.forEach(::tap)
    }

    private fun idle() = AppDriver.idle(Duration.ofSeconds(2))

    private fun tap(text: String) = AppDriver.tap(activity, text)

    /**
     * Looks the id up in the activity first and falls back to the latest dialog, so buttons inside
     * dialogs go through the same helper.
     */
    private fun click(id: Int) = click(activity.findViewById(id) ?: ShadowDialog.getLatestDialog().findViewById(id))

    /**
     * Back goes through the dispatcher, so registered back callbacks run, then idles.
     */
    private fun back() = activity.onBackPressedDispatcher.onBackPressed().also { idle() }

    /**
     * Several RecyclerViews share the list id. The last one in tree order that has a visible
     * rectangle on screen is taken as the grid the user sees.
     */
    private fun grid() = AppDriver.views(activity.window.decorView).last { it.id == R.id.list && it.getGlobalVisibleRect(Rect()) } as RecyclerView

    /**
     * Strips the server prefix, so urls compare as stable paths such as img/nature/201.png.
     */
    private fun shown() = (grid().adapter as ImageAdapter).currentList.map { it.url.removePrefix(server.baseUrl) }

    // The grid's first image, once it shows.
    private fun firstImage() = (1..20).firstNotNullOf { grid().findViewHolderForAdapterPosition(0)?.itemView ?: null.also { idle() } }

    private fun preview() = open("Nature").also { click(firstImage()) }

    private fun click(view: View) = view.performClick().also { idle() }

    @Test
    fun categoryListsItsImages() {
        open("Nature")
        // Opening a category shows an alert dialog and puts one child view into ad_layout.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.ad_layout).childCount)
        firstImage()
        // Nature lists its two images, in this order.
        assertEquals(listOf("img/nature/201.png", "img/nature/202.png"), shown())
    }

    @Test
    fun randomTabIsRememberedAndBackLeavesTheModule() {
        open("Random")
        click(firstImage())
        back()
        // After returning from a preview, the Random tab at index 1 is still selected.
        assertEquals(1, activity.findViewById<TabLayout>(R.id.home_tab).selectedTabPosition)
        firstImage()
        assertEquals(6, shown().size)
        // The module's own back button finishes the activity.
        click(R.id.back_button)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun previewTogglesAFavouriteThatTheFavoritesTabLists() {
        preview()
        // Fav in the preview adds the image. Two backs then leave the preview and the category, so
        // the tabs are reachable.
        click(R.id.fav)
        back()
        back()
        tap("Favorites")
        assertEquals(listOf("img/nature/201.png"), shown())
        click(firstImage())
        // Toggling fav again removes the image, and the list is empty on return.
        click(R.id.fav)
        back()
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun saveAndShareRunAfterTheReward() {
        preview()
        // Save only runs after the reward button, and reports with the saved_gallery toast.
        click(R.id.btn_save)
        click(R.id.watch_button)
        assertEquals(activity.getString(R.string.saved_gallery), ShadowToast.getTextOfLatestToast())
        // Share also waits for the reward button, then fires ACTION_SEND.
        click(R.id.btn_share)
        click(R.id.watch_button)
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun eachWallpaperTargetIsSet() {
        preview()
        val manager = shadowOf(WallpaperManager.getInstance(activity))
        // Pairs each target button with the WallpaperManager flags it must set; both_screens sets
        // both.
        for ((button, which) in listOf(R.id.home_screen to FLAG_SYSTEM, R.id.lock_screen to FLAG_LOCK, R.id.both_screens to (FLAG_SYSTEM or FLAG_LOCK))) {
            // Clears the bitmaps left by the previous round.
            ShadowWallpaperManager.reset()
            click(R.id.btn_apply)
            click(button)
            click(R.id.watch_button)
            // For system and then lock, compares "flag is in the mask" with "a bitmap was set".
            // home_screen expects [true, false], lock_screen [false, true], and both_screens
            // [true, true].
            assertEquals(listOf(FLAG_SYSTEM, FLAG_LOCK).map { it and which != 0 }, listOf(FLAG_SYSTEM, FLAG_LOCK).map { manager.getBitmap(it) != null })
        }
    }

    @Test
    fun anEmptyCategoryOrADownServerListsNothing() {
        // Fashion has no images on the server, so its list is empty.
        open("Fashion")
        assertEquals(emptyList<String>(), shown())
        // With the server closed, reopening Nature must also list nothing.
        server.close()
        back()
        tap("Nature")
        assertEquals(emptyList<String>(), shown())
    }
}

/*
 * Exercises MainActivity's home screen under Robolectric: the drawer, the toolbar menu, back
 * handling, the feature prompts and the favourite-app flow backed by main.viewModel. A fresh
 * activity is built before each test and given one second on the looper. The helpers read state
 * from the NavController of main_fragment_container. Each tap and back runs AppDriver.settle, so
 * drawer animations and dialogs finish before the next assertion. Reads from the view model's
 * flows use runBlocking with first().
 */
package com.selvevik.securemessaging.communication

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ui.Language
import com.example.translateall.TranslateNavigatorActivity
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.selvevik.securemessaging.communication.presentation.MainActivity
import home.HomeAdapter
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navmenu.MenuItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var main: MainActivity
    /**
     * Getters, so every read sees the current navigation state. at is null when no destination is
     * set.
     */
    private val nav get() = Navigation.findNavController(main, R.id.main_fragment_container)
    private val at get() = nav.currentDestination?.id
    /**
     * Counts back-stack entries for a destination. A value of 1 means a repeated open did not push
     * a second copy.
     */
    private fun copies(id: Int) = nav.currentBackStack.value.count { it.destination.id == id }
    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun shown(id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE
    private fun tap(text: String) = AppDriver.tap(main, text)
    private fun homeApps() = (main.findViewById<RecyclerView>(R.id.recyclerView).adapter as HomeAdapter).currentList.map { it.name }
    /**
     * Consumes the next started intent, and gives null when nothing was started.
     */
    private fun started() = shadowOf(main).nextStartedActivity
    /**
     * Back followed by two seconds of settle, letting the drawer finish closing.
     */
    private fun back() = main.onBackPressed().also { AppDriver.settle(main) }

    @Before
    fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.idle(Duration.ofSeconds(1))
    }

    @Test
    fun drawerAndToolbarMenuOpenAnalysisAndSettingsOnce() {
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        tap("Open the menu")
        assertTrue(drawer.isOpen)
        // Back closes an open drawer first and stays on home.
        back()
        assertFalse(drawer.isOpen)
        assertEquals(R.id.homeFragment, at)
        tap("Open the menu")
        tap("Analysis")
        main.toggleDrawer() // a swipe: the toolbar is gone here
        AppDriver.settle(main)
        tap("Analysis")
        assertEquals(R.id.analysisFragment, at)
        assertEquals(1, copies(R.id.analysisFragment))
        // Three conditions at once: the drawer is closed, the toolbar is hidden, and the ads
        // layout is shown on the analysis screen.
        assertFalse(drawer.isOpen || shown(R.id.toolbar) || !shown(R.id.layoutAds))
        // Clicking the settings menu item twice must still leave a single settings entry on the
        // back stack.
        repeat(2) { shadowOf(main).clickMenuItem(R.id.menuSettings) }
        assertEquals(1, copies(R.id.settingsFragment))
        // On settings, both the toolbar and the ads layout are hidden.
        assertFalse(shown(R.id.toolbar) || shown(R.id.layoutAds))
    }

    @Test
    fun drawerModuleRowAndMessengerPromptOpenTheModules() = runBlocking {
        tap("Open the menu")
        // The drawer's rows follow MenuItemType order, so the child at TEXT_TRANSLATE.ordinal is
        // that module's row.
        main.findViewById<ViewGroup>(R.id.menuContainer).getChildAt(MenuItemType.TEXT_TRANSLATE.ordinal).performClick()
        AppDriver.settle(main)
        assertEquals(R.id.comm_chats, at)
        // The row's type becomes the item the view model reports.
        assertEquals(MenuItemType.TEXT_TRANSLATE, main.viewModel.observeItems().first())
        assertTrue(shown(R.id.toolbar) && !shown(R.id.subscriptionBtn))
        back()
        tap("Messenger")
        tap("Yes")
        assertEquals(R.id.comm_chats, at)
        assertEquals(MenuItemType.MESSENGER, main.viewModel.observeItems().first())
    }

    @Test
    fun subscribeOpensThePaywallAndHidesOnlyWhileAPurchaseIsActive() {
        tap("Subscribe")
        // The paywall logs under the paywall tag. A manual open from main_btn without a purchase
        // must be logged as not purchased.
        assertTrue(ShadowLog.getLogsForTag("paywall").any { it.msg.endsWith("main_btn (manual: true): not purchased") })
        // Sets the purchase flag, then goes to another screen and comes back, so home is shown
        // again with the flag active.
        CoreSharedPreferences.purchaseIsActive = true
        tap("Favourite apps")
        back()
        assertEquals(R.id.homeFragment, at)
        assertFalse(shown(R.id.subscriptionBtn))
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        // The first back only asks. No keeps the activity, and a second back answered with Yes
        // finishes it.
        back()
        tap("No")
        assertFalse(main.isFinishing)
        back()
        tap("Yes")
        assertTrue(main.isFinishing)
    }

    /**
     * Names in the first list the favourites flow emits.
     */
    private fun favourites() = runBlocking { main.viewModel.favouriteApps().first().map { it.name } }

    @Test
    fun appTapRecordsAFavouriteAndOpensItsStorePage() = runBlocking {
        // Seeds the first app from Language.languages() as a favourite. It then waits up to 30 s,
        // because the write completes off the looper.
        main.viewModel.addFavorite(Language.languages()[0])
        AppDriver.until { favourites().isNotEmpty() }
        tap("WhatsApp")
        tap("Yes")
        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store page is opened as ACTION_VIEW with a uri ending in the app's id parameter.
        assertTrue(intent.dataString!!.endsWith("id=com.whatsapp"))
        tap("WhatsApp Business") // not a favourite: opened, but neither counted nor added
        tap("Yes")
        // Only the favourited app is counted for analysis and kept among the favourites.
        assertEquals(listOf("WhatsApp"), main.viewModel.analysisApps().first().map { it.name })
        assertEquals(listOf("WhatsApp"), favourites())
    }

    @Test
    fun homeListsEveryAppAndItsStarAddsAFavouriteOnlyOnYes() = runBlocking {
        val every = Language.languages().map { it.name }
        // Clicks the favourite star on the first visible row, the first app in the list.
        val star = { main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.btn_favorite).performClick().also { AppDriver.settle(main) } }
        assertEquals(every, homeApps())
        star()
        // Answering No adds nothing.
        tap("No")
        assertEquals(emptyList<String>(), favourites())
        star()
        tap("Yes")
        assertEquals("WhatsApp added to favourites", ShadowToast.getTextOfLatestToast())
        AppDriver.until { favourites().isNotEmpty() }
        assertEquals(listOf("WhatsApp"), favourites())
        // Removing every favourite leaves home listing every app again.
        main.viewModel.removeApps(main.viewModel.favouriteApps().first())
        AppDriver.idle(Duration.ofSeconds(1))
        assertEquals(every, homeApps())
        // After removal, the star can add the same app again.
        star()
        tap("Yes")
        AppDriver.until { favourites().isNotEmpty() }
        assertEquals(listOf("WhatsApp"), favourites())
    }

    @Test
    fun featureButtonPromptsThenOpensItsModule() {
        tap("Text translate")
        // A feature button first goes to the accessibility prompt dialog destination.
        assertEquals(R.id.accessibilityPromptDialog, at)
        tap("No")
        assertEquals(R.id.homeFragment, at)
        // No returns home without starting any activity.
        assertTrue(started() == null)
        tap("Text translate")
        tap("Yes")
        // Yes also returns home, and starts TranslateNavigatorActivity with type TEXT.
        assertEquals(R.id.homeFragment, at)
        val intent = started()
        assertEquals(TranslateNavigatorActivity::class.java.name, intent.component?.className)
        assertEquals("TEXT", intent.getStringExtra(TranslateNavigatorActivity.EXTRA_TYPE))
    }

    @Test
    fun favouritesButtonAndEmptyImageOpenFavourites() {
        tap("Favourite apps")
        assertEquals(R.id.favoriteFragment, at)
        back()
        // The empty-state image is a second way into the favourites screen.
        main.findViewById<View>(R.id.emptyImageView).performClick().also { AppDriver.settle(main) }
        assertEquals(R.id.favoriteFragment, at)
    }
}

/*
 * Exercises the side screens reached from MainActivity: favourites with multi-select delete, the
 * app-use analysis list, and settings with share text, a subscription link and ad consent. open()
 * starts a fresh activity and adds the first three languages as favourites through the view model.
 * It waits until the favouriteApps flow reports three, then either taps the favourites entry or
 * navigates straight to a destination. Helpers read the newest dialog from ShadowDialog and the
 * grid's RecyclerView by id, and they idle for one second after each click so coroutines and
 * navigation settle. Favourites are read by taking the flow's first value inside runBlocking.
 */
package com.selvevik.securemessaging.communication.presentation

import adapters.ItemAdapter
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ui.Language
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.R
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import privacy.AdConsentStorage

@RunWith(RobolectricTestRunner::class)
class SideScreensTest {
    private lateinit var main: MainActivity

    private fun open(destination: Int? = null) {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Language.languages().take(3).forEach(main.viewModel::addFavorite)
        // The additions land asynchronously, so the screen opens only after all three are stored;
        // otherwise the grid could start with fewer items.
        AppDriver.until { favourites().size == 3 }
        if (destination == null) AppDriver.tap(main, main.getString(R.string.favourite_apps))
        else Navigation.findNavController(main, R.id.main_fragment_container).navigate(destination)
        idle()
    }

    private fun idle() = AppDriver.idle(Duration.ofSeconds(1))
    private fun click(id: Int) = main.findViewById<View>(id).performClick().also { idle() }
    private fun grid() = main.findViewById<RecyclerView>(R.id.recyclerview)
    /**
     * Returns the most recently shown dialog, so each test must read it right after the click that
     * opened it.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun press(d: Dialog, id: Int) = d.findViewById<View>(id).performClick().also { idle() }
    private fun title(d: Dialog) = d.findViewById<TextView>(R.id.txt_title).text.toString()
    /**
     * Blocks the test thread for a single emission and returns the list as it is now, not later
     * updates.
     */
    private fun favourites() = runBlocking { main.viewModel.favouriteApps().first() }

    @Test
    fun favouritesDeleteAsksRemovesThenSaysDone() {
        open()
        val before = favourites()
        // Two cells are selected here, so the delete prompt must use the plural warning.
        grid().getChildAt(0).performClick()
        grid().getChildAt(1).performClick()
        click(R.id.delete)
        val d = dialog()
        assertEquals(main.getString(R.string.fave_warning_many), title(d))
        press(d, R.id.btn_ok)
        // The title changes to "done" only after the removal finishes, so the test polls for it
        // instead of idling for a fixed time.
        AppDriver.until { title(d) == main.getString(R.string.done) }
        assertEquals(main.getString(R.string.done), title(d))
        assertFalse(d.findViewById<View>(R.id.btn_cancel).isShown)
        press(d, R.id.btn_ok)
        assertFalse(d.isShowing)
        // The two clicked items are gone and the rest keep their order; for example, favourites a,
        // b, c leave [c].
        assertEquals(before.drop(2), favourites())
        assertEquals(before.size - 2, grid().adapter!!.itemCount)
    }

    @Test
    fun oneAppGetsTheSingleWarningCancelsKeepAllAndNoneLeftShowsTheEmptyText() {
        open()
        val all = favourites()
        grid().getChildAt(0).performClick()
        // Selecting one item reveals the delete button; cancel later hides it as INVISIBLE, not
        // GONE.
        assertTrue(main.findViewById<View>(R.id.delete).isShown)
        click(R.id.delete)
        val d = dialog()
        assertEquals(main.getString(R.string.fave_warning), title(d))
        press(d, R.id.btn_cancel)
        assertFalse(d.isShowing)
        click(R.id.cancel)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.delete).visibility)
        assertEquals(all, favourites())
        // Removing every favourite directly through the view model must switch the grid to its
        // empty text.
        runBlocking { main.viewModel.removeApps(all) }
        AppDriver.until { main.findViewById<View>(R.id.emptyText).isShown }
        assertTrue(main.findViewById<View>(R.id.emptyText).isShown)
    }

    @Test
    fun analysisListsOpenedAppsByUseAndRefreshKeepsOneCopy() {
        open(R.id.analysisFragment)
        assertTrue(AppDriver.describe(main).contains(main.getString(R.string.no_app_opened)))
        val apps = favourites()
        // Records one open of the first app and two of the second, idling after each so every
        // record is stored before the next.
        listOf(apps[0], apps[1], apps[1]).forEach { main.viewModel.recordPackage(it.code); idle() }
        AppDriver.tap(main, main.getString(R.string.refresh))
        val list = grid()
        assertEquals(listOf(apps[1].name, apps[0].name), (list.adapter as ItemAdapter).currentList.map { it.name })
        // Bars are scaled to the most-used app: two opens give 100 and one open gives 50.
        assertEquals(listOf(100, 50), (0..1).map { list.getChildAt(it).findViewById<LinearProgressIndicator>(R.id.progress).progress })
        val nav = Navigation.findNavController(main, R.id.main_fragment_container)
        // Pressing refresh must not push a second copy of the analysis screen onto the back stack.
        assertEquals(1, nav.currentBackStack.value.count { it.destination.id == R.id.analysisFragment })
        runBlocking { main.viewModel.removeApps(apps) }
        AppDriver.until { list.adapter!!.itemCount == 0 }
        assertTrue(AppDriver.describe(main).contains(main.getString(R.string.no_app_opened)))
    }

    @Test
    fun settingsShowsShareTextOpensSubscriptionsAndGoesBack() {
        CoreSharedPreferences.tryInit(RuntimeEnvironment.getApplication())
        // The purchase is marked active before opening, so subsManagement is present to click; the
        // consent test, which skips this, finds it hidden.
        CoreSharedPreferences.purchaseIsActive = true
        open(R.id.settingsFragment)
        click(R.id.infoButton)
        val d = dialog()
        assertEquals(2132082797, R.string.app_share_text)
        assertEquals(main.getString(R.string.app_share_text), title(d))
        press(d, R.id.btn_ok)
        assertFalse(d.isShowing)
        click(R.id.subsManagement)
        val intent = shadowOf(main).nextStartedActivity
        // Subscription management opens a VIEW intent aimed at the com.android.vending package.
        assertEquals(Intent.ACTION_VIEW to "com.android.vending", intent.action to intent.`package`)
        assertEquals("https://play.google.com/store/account/subscriptions", intent.dataString)
        // Back returns to home because settings was navigated to directly from the home
        // destination.
        click(R.id.backButton)
        assertEquals(R.id.homeFragment, Navigation.findNavController(main, R.id.main_fragment_container).currentDestination?.id)
    }

    @Test
    fun consentFormStoresTheAnswerAndTheSwitchAsksForTheOpposite() {
        open(R.id.settingsFragment)
        assertFalse(main.findViewById<View>(R.id.subsManagement).isShown)
        val switch = main.findViewById<SwitchCompat>(R.id.adConsentSwitch)
        // Presses a button of the newest AlertDialog and idles, so the stored answer is written
        // before it is read.
        val answer = { button: Int -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick(); idle() }
        val yes = { answer(DialogInterface.BUTTON_POSITIVE) }
        click(R.id.consentButton); yes()
        assertEquals(true, AdConsentStorage(main).hasConsent())
        // Declining the switch's prompt leaves both the stored consent and the switch unchanged.
        click(R.id.adConsentSwitch); answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(true to true, AdConsentStorage(main).hasConsent() to switch.isChecked)
        // Each accepted prompt flips the consent: true becomes false here, then false becomes true
        // on the next press.
        click(R.id.adConsentSwitch); yes()
        assertEquals(false to false, AdConsentStorage(main).hasConsent() to switch.isChecked)
        click(R.id.adConsentSwitch); yes()
        assertEquals(true to true, AdConsentStorage(main).hasConsent() to switch.isChecked)
    }
}

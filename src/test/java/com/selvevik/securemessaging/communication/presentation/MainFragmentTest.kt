/*
 * Checks that the home screen's horizontal carousel and its ViewPager2 of module cards stay on the
 * same page. Tests pick rows from the drawer's menuContainer by their visible text, then let the
 * main looper run for two seconds so navigation and scrolling settle. shown() reads the current
 * card by reaching into the nav host's primary fragment and looking up ViewPager2's "f"+position
 * tag. Along the way it asserts that the carousel is snapped to the pager's page and that the card
 * is on screen. Taps on carousel icons, fake drags of the pager and smooth scrolls of the carousel
 * each check that the other side follows.
 */
package com.selvevik.securemessaging.communication.presentation

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.example.messengerallinone.core.horizontal_menu.HorizontalCarouselRecyclerView
import com.gitlab.dorrario.CallScreenMainActivity
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.R
import java.time.Duration
import navmenu.MenuItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import translate.chat.TranslateFragment2

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private lateinit var main: MainActivity
    private val carousel get() = main.findViewById<HorizontalCarouselRecyclerView>(R.id.carousel)
    private val pager get() = main.findViewById<ViewPager2>(R.id.viewPager)

    @Before
    fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun pick(row: String) {
        // The row is matched on its exact text, so a renamed row makes first throw
        // NoSuchElementException.
        AppDriver.views(main.findViewById(R.id.menuContainer)).first { it is TextView && it.text == row }.performClick()
        idle()
    }

    private fun idle() = AppDriver.idle(Duration.ofSeconds(2))

    /** The card the pager shows, once the carousel is snapped to the same page. */
    private fun shown(): String {
        assertTrue(carousel.isPositionSnapped(pager.currentItem))
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        // FragmentStateAdapter tags each page fragment "f" plus its item id, and the test relies
        // on that id equalling the position; for example, page 2 is found as "f2".
        val page = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f${pager.currentItem}")
        assertTrue(page!!.requireView().isShown)
        return (page as TranslateFragment2).type
    }

    private fun tapIcon(position: Int) {
        // The holder must be laid out: findViewHolderForAdapterPosition returns null for a
        // position that is off screen, and the !! then throws.
        carousel.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.icon).performClick()
        idle()
    }

    @Test
    fun screenOpensWithTheCarouselOnThePagersPage() {
        pick("Messenger") // no card: the pager stays on its first page
        assertEquals(0, pager.currentItem)
        assertTrue(carousel.isPositionSnapped(0))
    }

    @Test
    fun drawerRowOpensItsModuleCard() {
        pick("Text translate")
        assertEquals(R.id.comm_chats, Navigation.findNavController(main, R.id.main_fragment_container).currentDestination?.id)
        assertEquals("text", shown())
    }

    @Test
    fun carouselAndPagerFollowEachOther() {
        pick("Text translate")
        tapIcon(MenuItemType.KEYBOARD_TRANSLATE.position())
        assertEquals("keyboard", shown())
        pager.beginFakeDrag()
        // Dragging 60% of the width goes past the halfway point, so the pager settles on the
        // neighbouring page; from keyboard it lands on text.
        pager.fakeDragBy(pager.width * 0.6f)
        pager.endFakeDrag()
        idle()
        assertEquals("text", shown())
        // This checks the reverse direction: moving the carousel must move the pager to the voice
        // card.
        carousel.smoothScrollToPosition(MenuItemType.VOICE_TRANSLATE.position())
        idle()
        assertEquals("voice", shown())
    }

    @Test
    fun callScreenRowOpensTheModuleThroughThePrompt() {
        pick("Call screen")
        // The row first shows a confirmation prompt; only tapping "Yes" starts the external
        // activity.
        AppDriver.tap(main, "Yes")
        assertEquals(CallScreenMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun moduleWithoutCardLeavesThePagerAndBackKeepsItsPages() {
        pick("Text translate")
        pick("Messenger")
        assertEquals("text", shown())
        // Keeps the lifecycle of the first pager view so it can be checked after navigating away
        // has destroyed that view.
        val firstView = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.childFragmentManager.primaryNavigationFragment!!.viewLifecycleOwner.lifecycle
        // Going to settings and back replaces the pager fragment's view, but the selected card
        // must survive.
        Navigation.findNavController(main, R.id.main_fragment_container).navigate(R.id.settingsFragment)
        idle()
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("text", shown())
        // The pager's adapter outlives the first view: nothing of it stays tied to that view's lifecycle.
        assertEquals(0, (firstView as androidx.lifecycle.LifecycleRegistry).observerCount)
        // After the return, tapping the carousel still drives the pager, so the link between the
        // two works on the new view.
        tapIcon(MenuItemType.VOICE_TRANSLATE.position())
        assertEquals("voice", shown())
    }
}

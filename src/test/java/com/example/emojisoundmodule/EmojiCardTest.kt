/*
 * Opens MainActivity, taps the "Emoji with sound" menu entry, and finds the SyreTroFragment on the
 * pager's current page. It checks that the grid holds 12 emojis. Tapping an emoji, the Go button,
 * or Go again after a recreate must each start EmojiSoundMainActivity. A second test reaches the
 * same host through AppDriver's "emoji" route.
 */
package com.example.emojisoundmodule

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.syretro.SyreTroFragment
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.R
import com.selvevik.securemessaging.communication.presentation.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The emoji card of the main pager and Home's emoji button, both opening the module's host. */
@RunWith(RobolectricTestRunner::class)
class EmojiCardTest {
    @Test
    fun cardShowsTheEmojisAndATapOrGoOpensTheHost() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = controller.get()
        // The menu entry is picked by its visible text, not by id.
        AppDriver.views(main.findViewById(R.id.menuContainer)).first { it is TextView && it.text == "Emoji with sound" }.performClick()
        AppDriver.idle(Duration.ofSeconds(2))
        // The lookup goes from the main container's host to its primary navigation fragment, then
        // to the page fragment. ViewPager2's fragment adapter tags each page "f" followed by its
        // item id, which here is the current item. It is a local function so it always reads the
        // current main, which changes after recreate.
        fun card(): SyreTroFragment {
            val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
            return host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
                .findFragmentByTag("f${main.findViewById<ViewPager2>(R.id.viewPager).currentItem}") as SyreTroFragment
        }
        val card = card()
        val grid: RecyclerView = card.binding!!.recycler
        // The idle before counting lets the grid's adapter fill in.
        AppDriver.idle(Duration.ofSeconds(2))
        assertEquals(12, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // nextStartedActivity removes the intent it returns, so the next check sees only the Go
        // button's start.
        assertEquals(EmojiSoundMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        card.binding!!.btnGo.performClick()
        assertEquals(EmojiSoundMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // main is reassigned, so card() and shadowOf inspect the recreated activity rather than
        // the old one.
        main = controller.recreate().get()
        AppDriver.idle(Duration.ofSeconds(2))
        card().binding!!.btnGo.performClick()
        assertEquals(EmojiSoundMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeEmojiButtonOpensTheHost() {
        assertEquals(EmojiSoundMainActivity::class.java, AppDriver.reach("emoji").javaClass)
    }
}

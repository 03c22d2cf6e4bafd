/*
 * Walks the translate cards of the main pager. It taps the drawer's Voice translate row, then for
 * each carousel item taps its icon and the card's Go. Each time it checks which activity the
 * recorded intent names and its EXTRA_TYPE. After recreate, the card the pager restores must keep
 * its type and still open the voice screen.
 */
package translate.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.translateall.TranslateNavigatorActivity
import com.example.translatekeyboardmodule.ui.KeyboardTranslateMainActivity
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.R
import com.selvevik.securemessaging.communication.presentation.MainActivity
import java.time.Duration
import navmenu.MenuItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslateCardsTest {
    /**
     * Built eagerly, since the only test needs MainActivity from the start.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun card(): TranslateFragment2 {
        val main = controller.get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        val item = main.findViewById<ViewPager2>(R.id.viewPager).currentItem
        // The pager tags its fragments "f" plus the position, so this returns the card showing
        // now.
        return host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f$item") as TranslateFragment2
    }

    /** Taps the card's Go and returns the screen it opens, with the translate type it asks for. */
    private fun go(title: String): Pair<String?, String?> {
        // Checking the title first makes sure the tap lands on the expected card.
        assertEquals(title, card().binding!!.txtTitle.text)
        card().binding!!.btnGo.performClick()
        AppDriver.idle(Duration.ofMillis(500))
        // Taking the recorded intent removes it from Robolectric's queue, so each call sees the
        // next one.
        val intent = shadowOf(controller.get()).nextStartedActivity
        // The keyboard screen gets no type, so the extra reads as null there.
        return intent.component?.className to intent.getStringExtra(TranslateNavigatorActivity.EXTRA_TYPE)
    }

    @Test
    fun eachCardOpensItsScreenAlsoOnceRecreated() {
        val navigator = TranslateNavigatorActivity::class.java.name
        val keyboard = KeyboardTranslateMainActivity::class.java.name to null
        // Voice, camera and text share the navigator activity and differ only in type (VOICE,
        // PHOTO, TEXT); keyboard opens its own activity.
        val rows = listOf(MenuItemType.VOICE_TRANSLATE to (navigator to "VOICE"), MenuItemType.CAMERA_TRANSLATE to (navigator to "PHOTO"),
            MenuItemType.TEXT_TRANSLATE to (navigator to "TEXT"), MenuItemType.KEYBOARD_TRANSLATE to keyboard)
        AppDriver.views(controller.get().findViewById(R.id.menuContainer)).first { it is TextView && it.text == "Voice translate" }.performClick()
        AppDriver.idle(Duration.ofSeconds(2))
        for ((row, screen) in rows) {
            val carousel = controller.get().findViewById<RecyclerView>(R.id.carousel)
            // The holder exists only once the carousel has laid out that item, which the idle
            // before allows.
            carousel.findViewHolderForAdapterPosition(row.position())!!.itemView.findViewById<View>(R.id.icon).performClick()
            AppDriver.idle(Duration.ofSeconds(2))
            // Each card's title is expected to equal the row's title string.
            assertEquals(screen, go(controller.get().getString(row.title)))
        }
        controller.recreate()
        AppDriver.idle(Duration.ofSeconds(2))
        // The restored card (the pager shows the drawer's pick again) keeps its type and keys.
        assertEquals("voice", card().type)
        assertEquals(navigator to "VOICE", go("Voice translate"))
    }
}

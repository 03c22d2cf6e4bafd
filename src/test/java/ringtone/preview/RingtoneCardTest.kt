/*
 * Tests the ringtone card that the main pager shows after the drawer's Ringtone row is tapped, and
 * Home's ringtone entry. card() taps that row and finds the card fragment in the nested fragment
 * managers by the pager's "f" + position tag. It then waits until the card's list holds at least
 * three sounds. The controller is lazy, so MainActivity is built only by tests that call card() or
 * use the controller.
 */
package ringtone.preview

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.example.ringtonemodule.RingtoneXmlMainActivity
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.R
import com.selvevik.securemessaging.communication.presentation.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.SoundViewModel

/** The ringtone card of the main pager and Home's ringtone button. */
@RunWith(RobolectricTestRunner::class)
class RingtoneCardTest {
    /** Each test starts and ends without the stale view-model factory. */
    @Before
    @After
    fun dropStaleViewModelFactory() = AppDriver.dropViewModelFactory()

    private val controller by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun idle() = AppDriver.idle(Duration.ofMillis(500))

    /** The card the drawer's Ringtone row shows, once its sounds are in. */
    private fun card(): RingtonePreviewFragment {
        val main = controller.get()
        // The row is found by its visible text, so a renamed label breaks this lookup.
        AppDriver.views(main.findViewById(R.id.menuContainer)).first { it is TextView && it.text == "Ringtone" }.performClick()
        idle()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        // FragmentStateAdapter tags its pages "f" plus the item id, which equals the position
        // unless getItemId is overridden.
        val card = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as RingtonePreviewFragment
        // At most 20 idle steps of 500 ms; card() returns even if fewer than three sounds arrived,
        // leaving the assertions to fail.
        repeat(20) { if (card.binding!!.recycler.adapter!!.itemCount < 3) idle() }
        return card
    }

    @Test
    fun cardListsRockSoundsAndOpensTheModuleAfterRecreation() {
        val recycler = card().binding!!.recycler
        assertEquals(2, (recycler.layoutManager as GridLayoutManager).spanCount)
        // The card is expected to show three sounds in two columns.
        assertEquals(listOf("Drum Hit", "Power Chord", "Riff"), AppDriver.views(recycler).filter { it.id == R.id.txt_ringtone }.map { (it as TextView).text.toString() })
        // Tapping a sound, here the third child, opens RingtoneXmlMainActivity.
        recycler.getChildAt(2).performClick()
        assertEquals(RingtoneXmlMainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        controller.recreate()
        // After recreate, card() finds the new fragment, whose Go must still open the module.
        card().binding!!.btnGo.performClick()
        assertEquals(RingtoneXmlMainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCategoryWithNoSoundsShowsTheEmptyState() {
        val card = card()
        ViewModelProvider(card)[SoundViewModel::class.java].selectCategory("None")
        // Selecting the "None" category is expected to flip the switcher to the empty layout.
        AppDriver.until { card.binding!!.switcher.currentView === card.binding!!.layoutEmpty }
        assertTrue(card.binding!!.switcher.currentView === card.binding!!.layoutEmpty)
    }

    @Test
    fun homeRingtoneButtonOpensTheModule() {
        assertEquals(RingtoneXmlMainActivity::class.java, AppDriver.reach("ringtone").javaClass)
    }
}

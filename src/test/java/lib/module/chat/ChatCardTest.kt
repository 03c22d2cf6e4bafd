/*
 * Checks the chat-translate card in the main pager, reached from the drawer row "Chat translate".
 * Chats sets whether notification access is granted and can post a chat as a package, sender and
 * text triple before the activity starts. start() keeps every controller so that the @After step
 * can pause, stop and destroy each one. openCard clicks the row, idles twice, and finds the card
 * by ViewPager2's "f"+position tag. With access, the card lists the chat and Go opens
 * ChatMainActivity; without access, the card shows its empty layout, and Go leads through
 * ChatPermissionActivity to the system notification-listener settings.
 */
package lib.module.chat

import android.provider.Settings
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import chat.ChatAdapter
import chat.ChatItem
import chat.ChatTranslatePreviewFragment
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.R
import com.selvevik.securemessaging.communication.presentation.MainActivity
import lib.module.chat.ui.ChatPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The chat-translate card of the main pager, reached by the drawer's row. */
@RunWith(RobolectricTestRunner::class)
class ChatCardTest {
    private val app = RuntimeEnvironment.getApplication()

    private val activities = mutableListOf<ActivityController<MainActivity>>()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { activities += it }.get()

    @After
    fun close() = activities.forEach { it.pause().stop().destroy() }

    private fun openCard(main: MainActivity): ChatTranslatePreviewFragment {
        AppDriver.views(main.findViewById(R.id.menuContainer)).first { it is TextView && it.text == "Chat translate" }.performClick()
        Chats.idle(); Chats.idle()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        return host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as ChatTranslatePreviewFragment
    }

    @Test
    fun postedChatShowsInTheCardAndGoOpensTheChatHost() {
        Chats.access(true)
        Chats.post(Triple("com.whatsapp", "Ann", "Hello"))
        val main = start()
        val b = openCard(main).binding!!
        // Waits until the adapter's current list equals the posted triple as a single ChatItem.
        Chats.await(listOf(ChatItem("com.whatsapp", "Ann", "Hello"))) { (b.recycler.adapter as ChatAdapter).currentList }
        b.btnGo.performClick()
        assertEquals(ChatMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun accessOffShowsTheRedirectAndGoAsksForAccess() {
        Chats.access(false)
        val main = start()
        val b = openCard(main).binding!!
        // Without access, the view switcher shows layoutEmpty before its text is checked.
        assertEquals(b.layoutEmpty, b.switcher.currentView)
        Chats.await(app.getString(R.string.redirect_module)) { b.txtEmpty.text.toString() }
        b.btnGo.performClick()
        val asked = shadowOf(main).nextStartedActivity
        assertEquals(ChatPermissionActivity::class.java.name, asked.component!!.className)
        val permission = Robolectric.buildActivity(ChatPermissionActivity::class.java, asked).setup()
        permission.get().findViewById<View>(resources.R.id.txt_give_permission).performClick()
        // The permission screen's button opens the system notification-listener settings.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(permission.get()).nextStartedActivity.action)
        Chats.access(true)
        // After access is granted, resuming the permission screen makes it forward to the chat
        // host and finish itself.
        permission.pause().resume()
        assertEquals(ChatMainActivity::class.java.name, shadowOf(permission.get()).nextStartedActivity.component!!.className)
        assertTrue(permission.get().isFinishing)
        permission.pause().stop().destroy()
    }
}

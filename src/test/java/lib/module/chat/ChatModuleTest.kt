/*
 * Drives the chat-translate screen end to end under Robolectric. Chats feeds messenger
 * notifications straight into NotificationListener.onNotificationPosted and offers helpers that
 * poll until RecyclerView rows exist and then read their visible TextView texts. The test walks
 * three levels: apps, then conversations in one app, then messages in one conversation. It
 * downloads two language models through the language dialog, checks translate, copy and send, and
 * checks the counts shown after going back. Every tap is followed by Chats.idle or Chats.await,
 * because rows are only read after time has been let pass.
 */
package lib.module.chat

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.securemessaging.communication.AppDriver
import java.time.Duration
import lib.module.chat.service.NotificationListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import resources.R
import translation.OnDeviceTranslator

/** Turns notification access on or off and posts messenger notifications through the app's listener. */
object Chats {
    /**
     * A getter, so each use reads the application of the running test rather than one captured
     * when Chats was first touched; Robolectric makes a new application for every test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * The setting holds listeners as "package/class" component names; false writes an empty list.
     */
    fun access(on: Boolean) = Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        if (on) "${app.packageName}/${NotificationListener::class.java.name}" else "")

    /**
     * Each Triple is (package, title, text); one NotificationListener instance is built and
     * created, and every chat goes through it.
     */
    fun post(vararg chats: Triple<String, String, String>) {
        val service = Robolectric.buildService(NotificationListener::class.java).create()
        chats.forEachIndexed { i, (pkg, title, text) ->
            val n = NotificationCompat.Builder(app, "chat").setContentTitle(title).setContentText(text).build()
            // The loop index becomes the notification id, so repeated chats, like the two
            // identical Ann "Hello" posts below, still get distinct ids; the package also serves
            // as opPkg, the user is this process's user and the post time is 0.
            service.get().onNotificationPosted(StatusBarNotification(pkg, pkg, i, null, 0, 0, n, Process.myUserHandle(), null, 0L))
        }
    }

    fun idle() = AppDriver.idle(Duration.ofSeconds(1))

    /** Lets time pass (work on other threads included) until [actual] gives [expected], at most 10 s, then compares. */
    fun <T> await(expected: T, actual: () -> T) {
        // The deadline is wall-clock time, 10 s however many idle steps that takes, not the sum of
        // idled durations.
        val end = System.currentTimeMillis() + 10_000
        // runCatching turns a throw from actual, such as a missing view holder, into null, so the
        // loop keeps waiting; with expected null, a throwing actual would end the loop at once.
        while (runCatching(actual).getOrNull() != expected && System.currentTimeMillis() < end) idle()
        // This last call runs outside runCatching, so a lasting exception surfaces as itself and a
        // mismatch reports both values.
        assertEquals(expected, actual())
    }

    /**
     * Buttons and EditTexts are TextViews too, so they count; hidden views drop out, which changes
     * the list length, in the order AppDriver.views returns them.
     */
    fun texts(v: View) = AppDriver.views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun row(list: RecyclerView, i: Int): View {
        // RecyclerView has a holder only for laid-out positions; an index the list never reaches
        // ends in an assertion failure after 10 s, not a null.
        await(true) { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
}

@RunWith(RobolectricTestRunner::class)
class ChatModuleTest {
    @Test
    fun capturedChatsOpenByAppAndConversationAndTranslateOnceModelsAreDownloaded() {
        // Four WhatsApp posts, one of them repeated, and one com.example.notes post.
        Chats.post(Triple("com.whatsapp", "Ann", "Hello"), Triple("com.whatsapp", "Ann", "Hello"),
            Triple("com.whatsapp", "Ann", "Bye"), Triple("com.whatsapp", "Bob", "Hi"), Triple("com.example.notes", "Memo", "Milk"))
        val chat = AppDriver.reach("chat_translate") as ChatMainActivity
        val apps = chat.findViewById<RecyclerView>(R.id.recycler_chat)
        // The four WhatsApp posts show as 3 and 3, beside the latest text "Hi".
        Chats.await(listOf("WhatsApp", "Hi", "3", "3")) { Chats.texts(Chats.row(apps, 0)) }
        // One row only, so the com.example.notes post is not listed.
        assertEquals(1, apps.adapter!!.itemCount)
        Chats.row(apps, 0).performClick()
        Chats.idle()
        assertEquals("WhatsApp", chat.binding.titleText.text)
        val groups = chat.findViewById<RecyclerView>(R.id.list)
        // Bob, whose "Hi" came last, is expected at row 0, so Ann is row 1; only the first two
        // texts are compared.
        Chats.await(listOf("Bob", "Hi")) { Chats.texts(Chats.row(groups, 0)).take(2) }
        Chats.row(groups, 1).performClick()
        Chats.idle()
        val messages = chat.findViewById<RecyclerView>(R.id.rv_messages)
        // Ann's messages are expected oldest first; the repeated Hello is not stored twice, since
        // row 2 later holds the sent message.
        Chats.await(listOf("Hello", "Bye")) { (0..1).flatMap { Chats.texts(Chats.row(messages, it)) } }
        val input = chat.findViewById<EditText>(R.id.inputBox)
        input.setText("Thanks")
        chat.findViewById<View>(R.id.btn_translate).performClick()
        Chats.idle()
        // With no model downloaded yet, Translate is expected to show this toast.
        assertEquals(chat.getString(R.string.chat_module_you_should_download_language_first), ShadowToast.getTextOfLatestToast())

        // English goes on the left, Spanish on the right; the row index comes from
        // OnDeviceTranslator.LANGUAGES, so the dialog list is expected to follow that order.
        for ((side, name) in listOf(R.id.left_lang_selection to "English", R.id.right_lang_selection to "Spanish")) {
            chat.findViewById<View>(side).performClick()
            Chats.idle()
            val dialog = ShadowDialog.getLatestDialog()
            val langs = dialog.findViewById<RecyclerView>(R.id.recycler_languages)
            val i = OnDeviceTranslator.LANGUAGES.indexOfFirst { it.name == name }
            // Scrolling and idling first gives the far row a view holder for Chats.row.
            langs.scrollToPosition(i)
            Chats.idle()
            Chats.row(langs, i).performClick() // not downloaded: the first tap downloads the model
            Chats.idle()
            assertTrue(dialog.isShowing)
            // The second tap, with the model in place, selects the language and closes the dialog.
            Chats.row(langs, i).performClick()
            Chats.idle()
            assertTrue(!dialog.isShowing)
        }
        // With both models present, each message row is expected to show the source and its
        // Spanish translation.
        Chats.await(listOf("Hello", "[es] Hello", "Bye", "[es] Bye")) { (0..1).flatMap { Chats.texts(Chats.row(messages, it)) } }
        chat.findViewById<View>(R.id.btn_translate).performClick()
        Chats.idle()
        // The input is translated toward the left language, English, replacing its own text.
        assertEquals("[en] Thanks", input.text.toString())
        chat.findViewById<View>(R.id.btn_copy).performClick()
        assertEquals("[en] Thanks", chat.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        chat.findViewById<View>(R.id.btn_send).performClick()
        // Robolectric records started activities instead of launching them; this takes the
        // recorded intent.
        val sent = shadowOf(chat).nextStartedActivity
        // Send is expected to share the translated text through ACTION_SEND, aimed at the
        // conversation's app package.
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "[en] Thanks"), listOf(sent.action, sent.`package`, sent.getStringExtra(Intent.EXTRA_TEXT)))
        // The sent text becomes the third message of the conversation and gets its own Spanish
        // translation.
        Chats.await(listOf("[en] Thanks", "[es] [en] Thanks")) { Chats.texts(Chats.row(messages, 2)) }

        // Two Back taps step from messages to conversations to apps.
        repeat(2) { chat.binding.backButton.performClick(); Chats.idle() }
        // After sending and reading Ann's messages, the counts move from 3 and 3 to 4 and 1, and
        // the latest text is the sent one.
        Chats.await(listOf("WhatsApp", "[en] Thanks", "4", "1")) { Chats.texts(Chats.row(chat.findViewById(R.id.recycler_chat), 0)) }
        chat.binding.backButton.performClick()
        // A third Back at the app level finishes the activity.
        assertTrue(chat.isFinishing)
    }
}

/*
 * Checks the two-sided conversation screen. Each side's translate button adds a turn holding the
 * text and its translation, and the row icons copy and speak that translation. English and Spanish
 * models are downloaded from a plain Activity first. The navigator activity is then built from the
 * intent that Activity recorded, since Robolectric records started activities instead of launching
 * them.
 */
package lib.module.conversation

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.translateall.TranslateNavigatorActivity
import kotlinx.coroutines.runBlocking
import lib.module.chat.Chats
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import translate.R
import translation.OnDeviceTranslator

@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    @Test
    fun eachSideAddsItsTurnWithTheTranslationToSpeakAndCopy() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both models exist before the screen opens, so translate taps need no download step.
        runBlocking { listOf("en", "es").forEach { OnDeviceTranslator(home).download(it) } }
        TranslateNavigatorActivity.start(home, TranslateNavigatorActivity.TranslateType.TEXT, null)
        val screen = Robolectric.buildActivity(TranslateNavigatorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        screen.findViewById<View>(R.id.btn_conversation).performClick()
        // Running the main looper lets the fragment transaction put ConversationFragment into
        // fl_container.
        shadowOf(Looper.getMainLooper()).idle()
        val v = (screen.supportFragmentManager.findFragmentById(R.id.fl_container) as ConversationFragment).requireView()
        val input = v.findViewById<EditText>(R.id.inputBox)
        // The third turn is a single space from the left side; only two items are expected, so
        // blank input adds no turn.
        for ((text, button) in listOf("Hello" to R.id.btn_translate_left, "Hola" to R.id.btn_translate_right, " " to R.id.btn_translate_left)) {
            input.setText(text)
            v.findViewById<View>(button).performClick()
        }
        val list = v.findViewById<RecyclerView>(R.id.rv_messages)
        Chats.await(2) { list.adapter!!.itemCount }
        // Left turns get view type 0 and right turns 1.
        assertEquals(listOf(0, 1), (0..1).map { list.adapter!!.getItemViewType(it) })
        // The left "Hello" gets a Spanish translation and the right "Hola" an English one.
        assertEquals(listOf("Hello", "[es] Hello", "Hola", "[en] Hola"), (0..1).flatMap { Chats.texts(Chats.row(list, it)) })
        Chats.row(list, 1).findViewById<View>(R.id.iv_target_copy_ic).performClick()
        assertEquals("[en] Hola", screen.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        Chats.row(list, 0).findViewById<View>(R.id.btn_speech).performClick()
        // The speech button speaks the translation, not the source.
        assertEquals("[es] Hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }
}

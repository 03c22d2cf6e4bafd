/*
 * Opens the translate activity through its start helper for each input type and checks that typed
 * text, recognizer results and text read from a picture are shown translated, each expected as the
 * source prefixed with "[es]". Before each test, the on-device translator downloads its English
 * and Spanish models. The text test also follows one translation through history and favourites,
 * where marking, unmarking and deleting a row change what each list shows.
 */
package com.example.translateall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.translateall.TranslateNavigatorActivity.TranslateType
import com.selvevik.securemessaging.communication.AppDriver
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import translate.R
import translation.OnDeviceTranslator

/**
 * Native graphics mode makes Canvas draw real pixels, so the text drawn in picture can be read
 * back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateNavigatorActivityTest {
    private lateinit var screen: TranslateNavigatorActivity

    @Before
    fun downloadModels() = runBlocking {
        OnDeviceTranslator(RuntimeEnvironment.getApplication()).run { download("en"); download("es") }
    }

    /**
     * start needs a launching activity, so a plain one is built. The screen is then built from the
     * intent that start fired, which keeps the type's extras.
     */
    private fun open(type: TranslateType) {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        TranslateNavigatorActivity.start(home, type, null)
        screen = Robolectric.buildActivity(TranslateNavigatorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun tap(id: Int) = screen.findViewById<View>(id).performClick().also { AppDriver.idle(Duration.ofSeconds(1)) }

    private val translation get() = screen.findViewById<TextView>(R.id.tv_translate).text.toString()

    /** The rows the list shows, each as "source = target". */
    private fun rows() = screen.findViewById<RecyclerView>(R.id.rv_translated_word).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_translate).text.toString() + " = " + it.findViewById<TextView>(R.id.tv_translated_word).text
        }
    }

    /**
     * Acts on the first child row only; every test here has at most one.
     */
    private fun rowButton(id: Int) =
        screen.findViewById<RecyclerView>(R.id.rv_translated_word).getChildAt(0).findViewById<View>(id).performClick().also { AppDriver.idle(Duration.ofSeconds(1)) }

    /** Answers the request the last tap made (recognizer or picture picker) with [data]. */
    private fun answer(code: Int, data: Intent?) {
        // Takes the last request made for a result and answers it; the 3 s idle gives recognition
        // and translation time to finish.
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, code, data)
        AppDriver.idle(Duration.ofSeconds(3))
    }

    @Test
    fun typedTextIsTranslatedKeptAndMarkedFavourite() {
        open(TranslateType.TEXT)
        tap(R.id.btn_start_translation)
        // Translating with an empty source field only shows a toast.
        assertEquals("Type the text to translate", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.et_source).setText("good morning")
        tap(R.id.btn_start_translation)
        assertEquals("[es] good morning", translation)
        tap(R.id.btn_favorites)
        // Favourites start empty, because nothing has been marked yet.
        assertEquals(emptyList<String>(), rows())
        // Back returns from a list to the translation screen.
        screen.onBackPressedDispatcher.onBackPressed()
        tap(R.id.btn_history)
        // The translation was kept in history as one entry.
        assertEquals(listOf("good morning = [es] good morning"), rows())
        rowButton(R.id.iv_favorite_ic)
        screen.onBackPressedDispatcher.onBackPressed()
        tap(R.id.btn_favorites)
        assertEquals(listOf("good morning = [es] good morning"), rows())
        rowButton(R.id.iv_favorite_ic)
        // Unmarking a row in favourites removes it from that list.
        assertEquals(emptyList<String>(), rows())
        screen.onBackPressedDispatcher.onBackPressed()
        tap(R.id.btn_history)
        // Deleting the history row empties history.
        rowButton(R.id.iv_delete_ic)
        assertEquals(emptyList<String>(), rows())
    }

    @Test
    fun recognizerResultIsTranslated() {
        open(TranslateType.VOICE)
        tap(R.id.btn_voice)
        answer(Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("thank you")))
        assertEquals("[es] thank you", translation)
        tap(R.id.btn_voice)
        // A cancelled recognizer result with no data gives the "Nothing was heard" toast.
        answer(Activity.RESULT_CANCELED, null)
        assertEquals("Nothing was heard", ShadowToast.getTextOfLatestToast())
    }

    /** A picture file with [text] printed large, black on white. */
    private fun picture(text: String): Uri {
        // A white 480 by 120 bitmap with black 56 px text on a baseline at y 80.
        val bitmap = Bitmap.createBitmap(480, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(bitmap).drawText(text, 20f, 80f, Paint().apply { textSize = 56f; color = Color.BLACK; isAntiAlias = true })
        // Saved as a PNG in the activity's cache folder and returned as a file URI.
        val file = File.createTempFile("picture", ".png", screen.cacheDir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun pictureTextIsReadAndTranslated() {
        open(TranslateType.PHOTO)
        tap(R.id.btn_camera)
        answer(Activity.RESULT_OK, Intent().setData(picture("HELLO WORLD")))
        // Text recognition finishes in the background, so this waits for the translation.
        AppDriver.until { translation.isNotEmpty() }
        assertEquals("[es] HELLO WORLD", translation)
        tap(R.id.btn_camera)
        // An empty picture yields no text: a toast is shown and the image stays visible.
        answer(Activity.RESULT_OK, Intent().setData(picture("")))
        AppDriver.until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No text found in the picture", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.findViewById<View>(R.id.image).isShown)
    }
}

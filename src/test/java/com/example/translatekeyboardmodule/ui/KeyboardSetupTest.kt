/*
 * Drives the keyboard setup wizard under Robolectric as a user would. A plain host activity starts
 * the wizard, and the test presses its buttons, then reads each outcome from toasts, started
 * intents and the wizard's binding. Between the two steps the test changes system state: first the
 * enabled input methods, then the default input method setting. It idles after each change so the
 * wizard can react. The second test checks that the transparent prompt activity finishes however
 * its dialog is closed.
 */
package com.example.translatekeyboardmodule.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.keyboard.resources.DrawableResourceIds
import app.keyboard.resources.ViewIds
import com.helper.ads.library.core.utils.ConfigKeys
import com.selvevik.securemessaging.communication.AppDriver
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KeyboardSetupTest {

    /**
     * Runs AppDriver.idle for 500 ms, which is five 100 ms looper steps (500 / 100), each with a
     * short real pause.
     */
    private fun idle() = AppDriver.idle(Duration.ofMillis(500))

    /**
     * Presses next, idles, then returns the latest toast text. A null result means no toast has
     * been shown since the last reset, and the final step relies on that.
     */
    private fun KeyboardTranslateMainActivity.next(): String? =
        findViewById<View>(ViewIds.keyboard_next_btn).performClick().let { idle(); ShadowToast.getTextOfLatestToast() }

    @Test
    fun wizardCompletesOnceTheInputMethodIsEnabledAndDefault() {
        // The bare Activity serves only as the caller for start, so the intent it fires can be
        // taken from its shadow.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        KeyboardTranslateMainActivity.start(home, ConfigKeys("inters", "native", "rewarded"))
        // Building the wizard from the intent the host started keeps whatever extras start put on
        // it.
        val wizard = Robolectric.buildActivity(KeyboardTranslateMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Before either step is done, next must refuse with the two-step message.
        assertEquals("Please complete both steps above to go on", wizard.next())

        // Enable opens a dialog, and it is that dialog's OK button that leads to the input method
        // settings screen checked below.
        wizard.findViewById<View>(ViewIds.btn_enable).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<Button>(ViewIds.btn_ok).performClick()
        // nextStartedActivity consumes the intent, so a later call sees only newer starts.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(wizard).nextStartedActivity.action)
        // The user enables the keyboard the manifest declares, as the system reads it.
        val service = wizard.packageManager.queryIntentServices(Intent("android.view.InputMethod"), PackageManager.GET_META_DATA).single()
        // The InputMethodInfo is built from the service the manifest really resolves to, so its id
        // is the one later written as the default.
        val ime = InputMethodInfo(wizard, service)
        // Listing it as enabled completes step one. The idle lets the wizard switch the first
        // step's icon to the check drawable.
        shadowOf(wizard.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(ime))
        idle()
        assertEquals(DrawableResourceIds.translate_keyboard_ic_check, shadowOf(wizard.binding.content.stepOneIcon.drawable).createdFromResId)
        assertNotNull(wizard.binding.content.stepOneButton.background)
        // With only step one done, next now asks for the default keyboard instead.
        assertEquals("Please make it your default keyboard to go on", wizard.next())

        wizard.findViewById<View>(ViewIds.btn_switch).performClick()
        // Writing DEFAULT_INPUT_METHOD into secure settings completes step two, as choosing in the
        // system picker would.
        Settings.Secure.putString(wizard.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.id)
        idle()
        // The test area stays hidden even with both steps done, until next is pressed.
        assertFalse(wizard.binding.content.testLayout.isShown)
        // Clears the toasts, so a null from next proves that no warning was shown.
        ShadowToast.reset()
        assertEquals(null, wizard.next())
        assertTrue(wizard.binding.content.testLayout.isShown)
        assertFalse(wizard.binding.content.setLayout.isShown)
        wizard.binding.content.testInput.setText("hola")
        wizard.binding.content.copyButton.performClick()
        // Copy must put the typed text on the clipboard as its first item.
        assertEquals("hola", wizard.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        wizard.binding.content.shareButton.performClick()
        // Share must go through a chooser rather than a direct send.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(wizard).nextStartedActivity.action)
        wizard.binding.content.closeButton.performClick()
        assertTrue(wizard.isFinishing)
    }

    @Test
    fun transparentPromptClosesOnOkAndOnCancel() {
        // Runs the same check twice, once per close path: the dialog's OK button, and cancelling
        // the dialog directly.
        for (close in listOf<(DialogFragment) -> Unit>({ it.requireView().findViewById<View>(ViewIds.btn_ok).performClick() }, { it.requireDialog().cancel() })) {
            val prompt = Robolectric.buildActivity(KeyboardTranslateTransparentActivtiy::class.java).setup().get()
            // The activity must hold exactly one fragment, the dialog; single throws otherwise.
            val dialog = prompt.supportFragmentManager.fragments.single() as DialogFragment
            assertTrue(dialog.requireDialog().isShowing)
            close(dialog)
            idle()
            // Either way, the host activity must finish rather than stay behind a closed dialog.
            assertTrue(prompt.isFinishing)
        }
    }
}

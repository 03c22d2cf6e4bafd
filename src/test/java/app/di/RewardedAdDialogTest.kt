/*
 * Drives RewardedAdDialog through AdsManager's "rewarded_enabled" setting and records the reward
 * callback in result. With rewarded ads on, tapping watch grants true and closes the dialog. With
 * them off, the dialog shows the no-ads text and a retry button, and once the setting is switched
 * on, retry brings back the watch button. Through App.showRewardedAd, a back press refuses the
 * reward with false. With rewarded ads off, App answers false at once.
 */
package app.di

import adconfig.AdsManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selvevik.securemessaging.communication.App
import com.selvevik.securemessaging.communication.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RewardedAdDialogTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * null means the callback never ran, which the tests keep apart from an explicit false.
     */
    private var result: Boolean? = null

    private fun open(rewarded: Boolean): RewardedAdDialog {
        // Map plus pair replaces the default "rewarded_enabled" value with the one given and keeps
        // every other default.
        AdsManager.initialize(activity, DefaultConfig.defaults + ("rewarded_enabled" to rewarded))
        // The dialog is shown and the main looper idled, so work it posted on showing has run
        // before any view is checked.
        return RewardedAdDialog(activity, "test") { result = it }.also { it.show(); idle() }
    }

    /**
     * Runs every task already queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The !! fails the test outright if the dialog has no view with that id.
     */
    private fun RewardedAdDialog.visible(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun watchingTheAdGrantsTheReward() {
        val dialog = open(rewarded = true)
        assertEquals(true, dialog.visible(R.id.watch_button))

        dialog.findViewById<View>(R.id.watch_button)!!.performClick()
        // The looper is idled before result is read, so anything posted by the click has finished.
        idle()

        assertEquals(true, result)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withRewardedOffTheDialogOffersRetryAndGrantsNothing() {
        val dialog = open(rewarded = false)
        assertEquals(true, dialog.visible(R.id.retry_button))
        assertFalse(dialog.visible(R.id.watch_button))
        assertEquals(activity.getString(R.string.rewarded_noads), dialog.findViewById<TextView>(R.id.text1)!!.text)

        // This config holds only the one key. The dialog changes only once retry is clicked, which
        // shows that retry reads the setting again.
        AdsManager.initialize(activity, mapOf("rewarded_enabled" to true))
        dialog.findViewById<View>(R.id.retry_button)!!.performClick()
        idle()
        assertEquals(true, dialog.visible(R.id.watch_button))
        // Retrying changes the buttons but never calls the reward callback.
        assertNull(result)
    }

    @Test
    fun backOrRewardedOffRefusesTheRewardThroughTheApp() {
        val app = activity.application as App
        app.showRewardedAd(activity, null, "test") { result = it }
        idle()
        val dialog = ShadowDialog.getLatestDialog() as RewardedAdDialog
        assertEquals(true, dialog.visible(R.id.watch_button))
        // Dialog tracks the back key on the down event and acts on the up event, so both are sent
        // to make one full press.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dialog.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        assertEquals(false, result)
        assertFalse(dialog.isShowing)

        result = null
        AdsManager.initialize(activity, mapOf("rewarded_enabled" to false))
        app.showRewardedAd(activity, null, "test") { result = it }
        // No looper idle comes before this check: with rewarded ads off, the false is delivered
        // before showRewardedAd returns.
        assertEquals(false, result)
    }
}

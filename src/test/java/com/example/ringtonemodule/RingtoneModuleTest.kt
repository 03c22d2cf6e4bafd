/*
 * Runs the ringtone module's main activity under Robolectric and checks the category list, playing
 * from a row, favourites, and the targets a row's menu offers: default ringtone, notification and
 * alarm, a contact's tone, and sharing. Pages of the pager are read as fragments tagged f0 and f1,
 * and rows are found by the name they show. The controller is lazy, so the activity is built on
 * first use, after @Before and after any setup earlier in a test, such as the app-ops mode or the
 * FileProvider cache clearing.
 */
package com.example.ringtonemodule

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Process
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.ringtonemodule.data.FavoritesViewModel
import com.example.ringtonemodule.data.Sound
import com.helper.ads.library.core.utils.ConfigKeys
import com.selvevik.securemessaging.communication.AppDriver
import com.selvevik.securemessaging.communication.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import ringtone.ui.ConfirmDialogFragment
import ringtone.ui.RingtoneFragment

/** The ringtone module as the app starts it, with its categories, player, favourites and targets. */
@RunWith(RobolectricTestRunner::class)
class RingtoneModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    /** Each test starts and ends without the stale view-model factory. */
    @Before
    @After
    fun dropStaleViewModelFactory() = AppDriver.dropViewModelFactory()

    /**
     * Started with a ConfigKeys extra built from three nulls under ConfigKeys.extraKey().
     */
    private val controller by lazy {
        Robolectric.buildActivity(
        RingtoneXmlMainActivity::class.java,
        Intent(app, RingtoneXmlMainActivity::class.java).putExtra(ConfigKeys.extraKey(), ConfigKeys(null, null, null))
        ).setup()
    }
    private val host get() = controller.get()
    /**
     * The sounds page 0 shows first, in this order; Riff is read from assets at
     * ringtones/Rock/Riff.wav.
     */
    private val rock = listOf("Drum Hit", "Power Chord", "Riff")

    private fun idle() = AppDriver.idle(Duration.ofMillis(300))
    private fun page(i: Int) = host.supportFragmentManager.findFragmentByTag("f$i") as RingtoneFragment
    /**
     * Collects the sound_name texts in the list in view order, so the comparisons also check
     * ordering.
     */
    private fun names(i: Int) = AppDriver.views(page(i).requireView().findViewById(R.id.sound_list))
        .filter { it.id == R.id.sound_name }.map { (it as TextView).text.toString() }
    /**
     * The row is the parent of the first TextView on page i whose text equals the name exactly.
     */
    private fun row(name: String, i: Int = 0) =
        AppDriver.views(page(i).requireView()).first { it is TextView && it.text == name }.parent as View
    /**
     * Idles 300 ms at a time for at most 30 rounds, about 9 s, and stops idling once the condition
     * holds; the last assert fails a timeout.
     */
    private fun waitFor(cond: () -> Boolean) {
        repeat(30) { if (!cond()) idle() }
        assertTrue(cond())
    }

    /** The row's menu, the target at [target], then Yes on the confirmation. */
    private fun choose(target: Int) {
        // Every target acts on Riff, so this waits for the first category's list before opening
        // that row's menu.
        waitFor { names(0) == rock }
        row("Riff").findViewById<View>(R.id.sound_menu).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, target, 0L)
        idle()
        // Taps the positive button on the newest confirmation dialog.
        host.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().last()
            .requireView().findViewById<View>(R.id.positive_button).performClick()
        idle()
    }

    @Test
    fun aCategoryListsItsSounds() {
        val categories = page(0).requireView().findViewById<RecyclerView>(R.id.category_list)
        // The category list is expected to hold 21 entries.
        assertEquals(21, categories.adapter!!.itemCount)
        waitFor { names(0) == rock }
        // Position 15 is scrolled in first, because findViewHolderForAdapterPosition returns null
        // for a position with no bound holder.
        categories.scrollToPosition(15)
        idle()
        val phone = categories.findViewHolderForAdapterPosition(15)!!.itemView
        assertEquals("Phone sounds", phone.findViewById<TextView>(R.id.category_label).text)
        phone.performClick()
        waitFor { names(0) == listOf("Busy", "Dial Tone", "Ring") }
    }

    @Test
    fun aSoundPlaysAndStopsAndThePlayerIsReleased() {
        // A 10-second duration keeps the sound playing between the two taps.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        waitFor { names(0) == rock }
        val state = { row("Riff").findViewById<ImageView>(R.id.sound_state).contentDescription }
        // The private player field is read by reflection before any tap.
        val player = RingtoneFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(page(0)) as MediaPlayer
        row("Riff").performClick()
        idle()
        assertTrue(player.isPlaying)
        assertEquals("Stop", state())
        row("Riff").performClick()
        idle()
        assertFalse(player.isPlaying)
        assertEquals("Play", state())
        // Destroying the activity has to release the player.
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun aFavouriteShowsOnceOnPageOneAndGoesOnRemoval() {
        waitFor { names(0) == rock }
        row("Riff").findViewById<View>(R.id.sound_favorite).performClick()
        idle()
        assertEquals("Remove from favourites", row("Riff").findViewById<View>(R.id.sound_favorite).contentDescription)
        host.findViewById<ViewPager2>(R.id.ringtone_pager).currentItem = 1
        idle()
        waitFor { names(1) == listOf("Riff") }
        // A new FavoritesViewModel sees Riff too, so the favourite is stored outside the page.
        assertEquals(listOf("Riff"), FavoritesViewModel(app).favoriteSounds().value!!.map(Sound::name))
        row("Riff", 1).findViewById<View>(R.id.sound_favorite).performClick()
        idle()
        assertEquals(emptyList<String>(), names(1))
    }

    @Test
    fun eachTargetSetsItsDefaultAndTheContactTone() {
        // The three lists share an index, matching menu positions 0 to 2.
        val types = listOf(RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM)
        val flags = listOf(MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM)
        val riff = app.assets.open("ringtones/Rock/Riff.wav").readBytes()
        types.forEachIndexed { i, type ->
            choose(i)
            val uri = RingtoneManager.getActualDefaultRingtoneUri(host, type)
            assertTrue(host.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.contentEquals(riff))
            // The default's media row must also carry the matching flag column set to 1.
            assertEquals(1, host.contentResolver.query(uri, arrayOf(flags[i]), null, null, null)!!.use { it.moveToFirst(); it.getInt(0) })
        }
        // Contact access is granted before the contact target is chosen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        choose(3)
        val pick = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val contact = Uri.parse("content://com.android.contacts/contacts/7")
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, Intent().setData(contact))
        idle()
        // The contact tone is set by an update on the picked contact's URI, and its
        // CUSTOM_RINGTONE value has to open to Riff's bytes.
        val update = shadowOf(host.contentResolver).updateStatements.last()
        assertEquals(contact, update.uri)
        val tone = Uri.parse(update.contentValues.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE))
        assertTrue(host.contentResolver.openInputStream(tone)!!.use { it.readBytes() }.contentEquals(riff))
    }

    @Test
    fun shareSendsTheSound() {
        // FileProvider keeps each authority's roots in a static cache; an earlier test's files folder may be in it.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Sharing goes through a chooser whose EXTRA_INTENT is an audio send intent with the file
        // as EXTRA_STREAM.
        choose(4)
        val send = shadowOf(host).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("audio/*", send.type)
        val sent = host.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.use { it.readBytes() }
        assertTrue(sent.contentEquals(app.assets.open("ringtones/Rock/Riff.wav").readBytes()))
    }

    @Test
    fun refusedWriteSettingsAsksForTheAccessAndSetsNothing() {
        // Runs before the activity is built, so the module sees write-settings access refused from
        // the start.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        choose(0)
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(host).nextStartedActivity.action)
        // With access refused, no default ringtone is set.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(host, RingtoneManager.TYPE_RINGTONE))
    }
}

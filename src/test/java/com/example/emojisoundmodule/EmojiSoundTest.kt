/*
 * Drives the emoji-with-sound module end to end under Robolectric. Each test starts the host
 * activity, moves through the navigation graph with go, click and row, and checks the files the
 * screens write with ffmpeg and ffprobe, which run as external processes. A chosen sound reaches a
 * screen through resumeWithSound, which puts a SampleSound in the current back-stack entry's saved
 * state and then pauses and resumes the activity. Players that screens hold are read by reflection
 * and checked for the END state. Every helper that acts on the UI then idles through AppDriver, so
 * navigation and background work can settle before the next assertion.
 */
package com.example.emojisoundmodule

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.ui.CreateEmojiFragment
import com.example.emojisoundmodule.ui.EmojiRecordSoundFragment
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.jaygoo.widget.RangeSeekBar
import com.selvevik.securemessaging.communication.AppDriver
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import recording.GalleryViewModel

/** The emoji-with-sound module from its host, with Debian's ffmpeg making the clips. */
@RunWith(RobolectricTestRunner::class)
class EmojiSoundTest {
    /**
     * The Robolectric application, used for the files and cache folders, permission grants and the
     * gallery view model.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in open before each test; host, nav and screen are getters, so each read sees the
     * current activity and fragment.
     */
    private lateinit var controller: ActivityController<EmojiSoundMainActivity>
    private val host get() = controller.get()
    private val nav get() = Navigation.findNavController(host, R.id.nav_host_fragment_content_main)
    /**
     * The fragment the nav host shows now, re-read on every access; tests that must check an
     * earlier screen after navigating keep it in a local first, as addVoice and edit do.
     */
    private val screen: Fragment get() = host.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment!!

    @Before
    fun open() {
        // Makes every data source report a 3000 ms duration with no preparation delay, matching
        // the 3-second samples; the trim test swaps in a longer one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // Granted before the activity is built, so it starts with recording and audio-reading
        // access; the error test denies both later.
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_MEDIA_AUDIO)
        // setup takes the activity through create, start and resume, so the first screen is laid
        // out before any test step.
        controller = Robolectric.buildActivity(EmojiSoundMainActivity::class.java).setup()
    }

    /**
     * Polls on wall-clock time for up to 30 s, idling 200 ms between checks, then asserts once
     * more so a timeout fails the test instead of returning quietly.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what() && System.currentTimeMillis() < end) AppDriver.idle(Duration.ofMillis(200))
        assertTrue(what())
    }

    /**
     * With null args the destination gets no arguments; the 500 ms idle lets the new fragment
     * reach its view before the test reads screen.
     */
    private fun go(id: Int, args: android.os.Bundle? = null) = nav.navigate(id, args).also { AppDriver.idle(Duration.ofMillis(500)) }

    /**
     * The view is looked up in whichever screen is current at call time, so an id that isn't on it
     * fails with a null pointer.
     */
    private fun click(id: Int) = screen.requireView().findViewById<View>(id).performClick().also { AppDriver.idle(Duration.ofMillis(500)) }

    /**
     * A holder exists only once the adapter has items and the list has laid out that position,
     * hence the wait before taking itemView.
     */
    private fun row(recycler: Int, position: Int): View {
        val list = screen.requireView().findViewById<RecyclerView>(recycler)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * -y overwrites earlier output and -v error keeps the log short; inheritIO sends ffmpeg's
     * messages to the test output, and an exit code other than 0 fails the test at this step.
     */
    private fun ffmpeg(vararg args: String) = assertEquals(0, ProcessBuilder(listOf("ffmpeg", "-y", "-v", "error") + args).inheritIO().start().waitFor())

    /**
     * Prints one CSV line per stream and the duration as the last line; a 44.1 kHz mono WAV gives
     * "audio,44100,1" and then its length in seconds, and the tests expect a video stream's line
     * to read just "video".
     */
    private fun probe(file: File) = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,sample_rate,channels:format=duration", "-of", "csv=p=0", file.path)
        .start().inputStream.bufferedReader().readText().trim().lines()

    /**
     * Writes a 3-second sine tone as 44.1 kHz mono audio under filesDir/sample_sounds; mkdirs
     * comes first because ffmpeg won't create the folder.
     */
    private fun sample(name: String) = File(app.filesDir, "sample_sounds/$name").also {
        it.parentFile!!.mkdirs()
        ffmpeg("-f", "lavfi", "-i", "sine=d=3", "-ar", "44100", "-ac", "1", it.path)
    }

    private fun resumeWithSound(sound: File) {
        // The sound is wrapped in a bundle under selectedSound and stored under resultSelectedKey;
        // the pause and resume that follow give the screen an onResume with it in place.
        nav.currentBackStackEntry!!.savedStateHandle["resultSelectedKey"] = bundleOf("selectedSound" to SampleSound(sound.path, sound.name))
        controller.pause().resume()
        AppDriver.idle(Duration.ofMillis(500))
    }

    private fun selectEmoji(): GalleryObjects {
        // A separate viewmodels.GalleryViewModel loads the items, which arrive asynchronously; the
        // first item is then set as the choice on the activity-scoped recording.GalleryViewModel.
        val items = viewmodels.GalleryViewModel(app).getGalleryItems()
        waitFor { items.value != null }
        return items.value!![0].also { ViewModelProvider(host)[GalleryViewModel::class.java].setGalleryObjects(it) }
    }

    /**
     * Seconds from ffprobe's last line, so "3.000000" becomes 3.0.
     */
    private fun duration(file: File) = probe(file).last().toDouble()

    /** Whether the screen's player [field] (the one it holds now) has been let go. */
    private fun player(f: Fragment, field: String) = f.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(f) as MediaPlayer
    /**
     * END is the state ShadowMediaPlayer reports once release has been called; the player must be
     * read before the step that should release it, because the field may hold a new one
     * afterwards.
     */
    private fun released(player: MediaPlayer) = shadowOf(player).state == ShadowMediaPlayer.State.END

    @Test
    fun emojiTappedOnHomeIsTheOneCreateShows() {
        // The action bar title shows the home screen is up before its list is read.
        assertEquals("Emoji with sound", host.supportActionBar!!.title)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.home_page_recyclerview)
        // The home list fills asynchronously; the test waits for all nine emoji.
        waitFor { list.adapter!!.itemCount == 9 }
        row(R.id.home_page_recyclerview, 2).performClick()
        AppDriver.idle(Duration.ofSeconds(1))
        assertEquals(R.id.createEmojiFragment, nav.currentDestination!!.id)
        val chosen = ViewModelProvider(host)[GalleryViewModel::class.java].getGalleryObjects().value!!
        assertEquals("Love", chosen.title)
        // The screen's private galleryObjects field is read by reflection, to show the create
        // screen holds the same object the view model chose.
        val shown = CreateEmojiFragment::class.java.getDeclaredField("galleryObjects").apply { isAccessible = true }
        assertEquals(chosen, shown.get(screen))

        nav.popBackStack().also { AppDriver.idle(Duration.ofMillis(500)) }
        // creaye_your_own_btn has to start a picker for a result, filtered to video types.
        click(R.id.creaye_your_own_btn)
        val pick = shadowOf(host).nextStartedActivityForResult
        assertEquals("video/*", pick.intent.type)
        // Plain text is enough, because the only check is that its bytes end up in
        // image_file_name.jpg.
        val video = File(app.cacheDir, "picked.mp4").apply { writeText("a video") }
        // Hands the picker's result back as RESULT_OK with a file URI, as the picker would.
        shadowOf(host).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(video)))
        AppDriver.idle(Duration.ofMillis(500))
        assertEquals(R.id.editVideoFragment, nav.currentDestination!!.id)
        assertEquals("a video", File(app.filesDir, "image_file_name.jpg").readText())
    }

    @Test
    fun createSavesAPlayableClipOfTheEmojiWithTheSound() {
        selectEmoji()
        go(R.id.createEmojiFragment)
        // Read before the sound is chosen, so the check below is on the player that existed before
        // the resume.
        val first = player(screen, "mediaPlayer")
        resumeWithSound(sample("voice.wav"))
        assertTrue(released(first))
        click(R.id.save_and_cont_btn)
        // Merging runs in the background, so this waits up to 30 s for the move to the preview.
        waitFor { nav.currentDestination!!.id == R.id.previewFragment }
        val clip = File(app.filesDir, "merged_videos/new_merged.mp4")
        // The clip needs a video stream followed by a 44.1 kHz mono audio stream; the duration
        // line is dropped and checked on its own below.
        assertEquals(listOf("video", "audio,44100,1"), probe(clip).dropLast(1))
        // The sample is 3 s long; more than 1.5 s shows the sound wasn't cut to almost nothing.
        assertTrue(duration(clip) > 1.5)
    }

    @Test
    fun addVoiceHandsTheChosenSampleBackToCreate() {
        selectEmoji()
        // Two samples, so the add-voice list has rows 0 and 1.
        sample("hello.wav")
        sample("bye.wav")
        go(R.id.createEmojiFragment)
        click(R.id.add_your_btn)
        // Kept so its player can still be checked after the navigation below changes screen.
        val addVoice = screen
        // Taps one row's play button and idles 300 ms so playback can switch.
        val play = { position: Int -> row(R.id.sound_recycler_view, position).findViewById<View>(R.id.play_sample_btn).performClick().also { AppDriver.idle(Duration.ofMillis(300)) } }
        play(1)
        play(0) // stops the sound of row 1
        play(0)
        // Row 1, selected before, adds nothing now.
        row(R.id.sound_recycler_view, 1).findViewById<View>(R.id.add_sample_btn).performClick()
        AppDriver.idle(Duration.ofMillis(500))
        // Still on the add-voice screen, since row 1's add did nothing.
        assertEquals(R.id.addVoiceFragment, nav.currentDestination!!.id)
        // Adding row 0 opens the record screen for that sample.
        row(R.id.sound_recycler_view, 0).findViewById<View>(R.id.add_sample_btn).performClick()
        AppDriver.idle(Duration.ofMillis(500))
        assertEquals(R.id.emojiRecordSoundFragment, nav.currentDestination!!.id)
        // Saving on the record screen goes back to create with the sound attached.
        click(R.id.save_and_cont_btn)
        AppDriver.idle(Duration.ofSeconds(1))
        assertEquals(R.id.createEmojiFragment, nav.currentDestination!!.id)
        // Once a sound is attached, the add button is hidden and save shows at full alpha.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.add_your_btn).visibility)
        assertEquals(1f, screen.requireView().findViewById<View>(R.id.save_and_cont_btn).alpha)
        assertTrue(released(player(addVoice, "mediaPlayer")))
    }

    @Test
    fun recordWritesAWavThatPlays() {
        // Opened directly, with no emoji chosen, since recording needs none.
        go(R.id.addVoiceFragment)
        click(R.id.add_record_btn)
        // The same button starts and stops recording; the 1500 ms sleep is real time, and the 1.0
        // to 4.0 s range below leaves room for timing slack.
        click(R.id.record_btn)
        Thread.sleep(1500)
        click(R.id.record_btn)
        val wav = File(app.filesDir, "sample_sounds/recorded_audio.wav")
        // A WAV file starts with the four ASCII bytes RIFF.
        assertEquals("RIFF", wav.readBytes().copyOf(4).decodeToString())
        assertEquals("audio,44100,1", probe(wav).first())
        assertTrue(duration(wav) in 1.0..4.0)
        click(R.id.play_btn)
        val record = screen as EmojiRecordSoundFragment
        // The screen's player has to be playing the recording right after play_btn.
        assertTrue(shadowOf(player(record, "mediaPlayer")).isReallyPlaying)
        // Leaving the record screen has to release the player it held.
        nav.popBackStack().also { AppDriver.idle(Duration.ofMillis(500)) }
        assertTrue(released(player(record, "mediaPlayer")))
    }

    @Test
    fun trimShortensTheSoundAndGoesBackToRecord() {
        val wav = sample("long.wav")
        // The sample is passed as the record screen's sampleSound argument instead of coming from
        // the list.
        go(R.id.emojiRecordSoundFragment, bundleOf("sampleSound" to SampleSound(wav.path, "long")))
        // Set after the record screen opened, so only players prepared from here on, such as the
        // edit screen's, report 12.5 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(12500, 0) }
        click(R.id.edit_btn)
        assertEquals(R.id.recordEditFragment, nav.currentDestination!!.id)
        val edit = screen
        val selected = screen.requireView().findViewById<TextView>(R.id.second_show_text)
        // The second_show_text label is red before a range is picked.
        assertEquals(app.getColor(R.color.red_text), selected.currentTextColor)
        // Picks 1 s to 3 s, a 2-second range that lies inside the 3-second file.
        screen.requireView().findViewById<RangeSeekBar>(R.id.sb_range_1).setProgress(1f, 3f)
        assertEquals(app.getColor(R.color.green_text), selected.currentTextColor)
        click(R.id.save_and_cont_btn)
        waitFor { nav.currentDestination!!.id == R.id.emojiRecordSoundFragment }
        // The trimmed file must last 2.0 s within 0.1 s, the length of the range picked above.
        assertEquals(2.0, duration(File(app.filesDir, "trimmed_sound/output_audio.wav")), 0.1)
        // An extra idle so the edit screen's teardown has run before its player is checked.
        AppDriver.idle(Duration.ofMillis(500))
        assertTrue(released(player(edit, "mediaPlayer")))
    }

    /**
     * Writes a 3-second, 64 by 64, 10 fps MPEG-4 clip and opens the video editor on it as a video
     * with no sample sound. When a sound is given, it attaches the sound and checks that the
     * editor's earlier sample player was released. The VideoView's prepared listener is then
     * called here with a player prepared on the clip.
     */
    private fun openEditor(sound: File?): File {
        val video = File(app.filesDir, "clip.mp4")
        ffmpeg("-f", "lavfi", "-i", "testsrc=d=3:s=64x64:r=10", "-c:v", "mpeg4", video.path)
        go(R.id.editVideoFragment, bundleOf("galleryObject" to GalleryObjects("clip", video.path), "isVoice" to false, "sampleSound" to null, "isPhoto" to false))
        val first = player(screen, "soundSampleMediaPlayer")
        if (sound != null) resumeWithSound(sound)
        if (sound != null) assertTrue(released(first))
        val player = MediaPlayer().apply { setDataSource(video.path); prepare() }
        shadowOf(screen.requireView().findViewById<VideoView>(R.id.trim_video_view)).onPreparedListener.onPrepared(player)
        return video
    }

    @Test
    fun editTrimsTheVideoAndMergesTheSound() {
        val video = openEditor(sample("song.wav"))
        click(R.id.save_and_cont_btn)
        waitFor { nav.currentDestination!!.id == R.id.previewFragment }
        assertTrue(video.length() > 0)
        // The trimmed clip merged with the song has to have video and 44.1 kHz mono audio.
        assertEquals(listOf("video", "audio,44100,1"), probe(File(app.filesDir, "merged_videos/merged_videos.mp4")).dropLast(1))
    }

    /** The device's media: one photo and one video. */
    class Media : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers any query with one row: id 1, a display name and a path in filesDir. A URI
         * containing "images" gets photo.png and any other gets clip.mp4, and the values line up
         * with the caller's projection only in the order given here.
         */
        override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(p).apply {
                val photo = uri.toString().contains("images")
                addRow(arrayOf(1L, if (photo) "photo.png" else "clip.mp4", File(context!!.filesDir, if (photo) "photo.png" else "clip.mp4").path))
            }
        /**
         * Nothing here writes or reports a type; only query has content.
         */
        override fun getType(uri: android.net.Uri) = null
        override fun insert(uri: android.net.Uri, v: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun viewAllOpensCreateAndThePickersPhotoGoesToTheEditor() {
        click(R.id.view_all_btn)
        // The view-all list is expected to show "Cry" at position 11; tapping it chooses it and
        // opens create.
        row(R.id.view_all_recycler, 11).performClick()
        AppDriver.idle(Duration.ofMillis(500))
        assertEquals(R.id.createEmojiFragment, nav.currentDestination!!.id)
        assertEquals("Cry", ViewModelProvider(host)[GalleryViewModel::class.java].getGalleryObjects().value!!.title)

        // A single red 64 by 64 frame at the path the Media provider's image row names.
        ffmpeg("-f", "lavfi", "-i", "color=c=red:s=64x64", "-frames:v", "1", File(app.filesDir, "photo.png").path)
        // The MediaStore authority is "media", so the picker's queries reach Media.
        Robolectric.setupContentProvider(Media::class.java, "media")
        // The picker also needs image and video read access before it opens.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        go(R.id.emojiGalleryPickerFragment)
        click(R.id.view_all_photos_text)
        row(R.id.view_all_recycler, 0).performClick()
        AppDriver.idle(Duration.ofMillis(500))
        // Tapping the first photo in the full list opens a screen where add_photo_view is shown.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.add_photo_view).visibility)
        // Goes back to the picker itself, keeping it on the stack.
        nav.popBackStack(R.id.emojiGalleryPickerFragment, false).also { AppDriver.idle(Duration.ofMillis(500)) }
        // Waits for the video list to fill as well, so both lists are in place before the photo is
        // tapped.
        row(R.id.gallery_picker_videos_recycler, 0)
        row(R.id.gallery_picker_photos_recycler, 0).performClick()
        click(R.id.gallery_picker_continue_btn)
        // The photo opens the same editor as a video, with add_photo_view shown.
        assertEquals(R.id.editVideoFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.add_photo_view).visibility)
        resumeWithSound(sample("photo.wav"))
        click(R.id.save_and_cont_btn)
        waitFor { nav.currentDestination!!.id == R.id.previewFragment }
        // A photo with a sound is saved as merged_image_and_sound.mp4 with a video stream and the
        // mono audio.
        assertEquals(listOf("video", "audio,44100,1"), probe(File(app.filesDir, "merged_videos/merged_image_and_sound.mp4")).dropLast(1))
    }

    @Test
    fun previewSharesAndDownloads() {
        // Text is enough here, since sharing and saving are checked by intents and inserts, not by
        // decoding.
        val clip = File(app.filesDir, "merged_videos/new_merged.mp4").apply { parentFile!!.mkdirs(); writeText("clip") }
        go(R.id.previewFragment, bundleOf("videoUri" to clip.path))
        click(R.id.share_btn)
        // Share starts a chooser; the send intent itself is its EXTRA_INTENT.
        val chooser = shadowOf(host).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The stream goes through the module's FileProvider authority, the package name plus
        // ".emoji.fileprovider", with the file's path under merged_videos.
        assertEquals("content://${app.packageName}.emoji.fileprovider/merged_videos/new_merged.mp4", chooser.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString())
        click(R.id.share_on_wp_btn)
        // With the target package missing, the button only shows a toast.
        assertEquals("Please install WhatsApp to share there", ShadowToast.getTextOfLatestToast())
        // Once the shadow package manager knows the package, the next tap starts an intent aimed
        // at it.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        click(R.id.share_on_wp_btn)
        assertEquals("com.whatsapp", shadowOf(host).nextStartedActivity.`package`)
        click(R.id.download_btn)
        assertEquals("Saved in Movies", ShadowToast.getTextOfLatestToast())
        // Download inserts into the content resolver with relative_path set to Movies.
        assertEquals("Movies", shadowOf(app.contentResolver).insertStatements.last().contentValues.getAsString("relative_path"))
    }

    @Test
    fun errorsNoSoundFailingFfmpegAndRefusedPermission() {
        // Reads loading_view on whichever screen is current when it is called.
        val loading = { screen.requireView().findViewById<View>(R.id.loading_view).visibility }
        // Create: save with no emoji chosen starts nothing; an emoji that can't be fetched says so.
        val sound = sample("any.wav")
        go(R.id.createEmojiFragment)
        resumeWithSound(sound)
        click(R.id.save_and_cont_btn)
        assertEquals(View.GONE, loading())
        // A file URI to a GIF that was never written, so fetching the emoji fails.
        ViewModelProvider(host)[GalleryViewModel::class.java].setGalleryObjects(GalleryObjects("gone", File(app.filesDir, "gone.gif").toURI().toString()))
        // Navigates again so a new create screen starts with the broken choice.
        go(R.id.createEmojiFragment)
        resumeWithSound(sound)
        click(R.id.save_and_cont_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "Emoji download failed" }
        assertEquals(View.GONE, loading())

        // The editor with no sound only warns on save.
        openEditor(null)
        click(R.id.save_and_cont_btn)
        assertEquals("Add your own voice", ShadowToast.getTextOfLatestToast())
        // A WAV that is plain text: trimming succeeds and the merge fails.
        resumeWithSound(File(app.filesDir, "broken.wav").apply { writeText("not a sound") })
        click(R.id.save_and_cont_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "Video merge failed" }
        assertEquals(View.GONE, loading())
        // With the clip itself broken, the failure comes at the trim step instead of the merge.
        File(app.filesDir, "clip.mp4").writeText("not a video")
        click(R.id.save_and_cont_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "Video trim failed" }
        assertEquals(View.GONE, loading())

        shadowOf(app).denyPermissions(RECORD_AUDIO, READ_MEDIA_AUDIO)
        // With access denied, opening the record screen starts the TedPermission request activity.
        go(R.id.emojiRecordSoundFragment)
        val ask = shadowOf(app).nextStartedActivity
        // That activity is built from the captured intent and told both permissions came back as
        // -1, which is PERMISSION_DENIED.
        val permissions = Robolectric.buildActivity(com.gun0912.tedpermission.TedPermissionActivity::class.java, ask).setup().get()
        permissions.onRequestPermissionsResult(1, arrayOf(READ_MEDIA_AUDIO, RECORD_AUDIO), intArrayOf(-1, -1))
        assertEquals(app.getString(R.string.emoji_sound_record_and_write_deny), ShadowToast.getTextOfLatestToast())
        // Tapping record after the refusal must write no file.
        click(R.id.record_btn)
        assertFalse(File(app.filesDir, "sample_sounds/recorded_audio.wav").exists())
        // No recording started, so the button still offers to record.
        val record = screen.requireView().findViewById<android.widget.ImageView>(R.id.record_btn)
        // The record button's drawable is compared by the resource it was created from.
        assertEquals(R.drawable.emoji_sound_ic_record, shadowOf(record.drawable).createdFromResId)
    }
}

/*
 * Shows the thumbnail of a gallery item, plays a preview of a sound picked on another screen, and
 * on save turns the two into one video file. The chosen sound comes back through the navigation
 * saved state in onResume. Saving downloads the item's main_path as a GIF, merges it with the
 * sound through FFmpeg, and opens the preview screen with the merged path. The fragment's fields
 * carry state between steps: galleryObjects gives the URL, selectedSound gives the audio, and
 * gifPath and mergedPath pass results from one step to the next. A new MediaPlayer is built on
 * each resume and is released on the next resume or in onDestroy.
 */
package com.example.emojisoundmodule.ui

import app.sounds.gallery.OnGalleryClickListener
import app.sounds.gallery.ImageAdapter
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import files.EmojiFileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.layouts.CreateEmojiBinding
import utils.safeNavigateTo
import analytics.withAnalytics
import app.resource.StringRes
import ffmpeg.FFmpegReturnCodes
import ffmpeg.FFmpegRunner
import viewmodels.GalleryViewModel
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

class CreateEmojiFragment : Fragment(), OnGalleryClickListener {

    private var _binding : CreateEmojiBinding? = null
    /**
     * This getter throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Supplies both the thumbnail and the download URL. It is set in onCreate and replaced by
     * onGalleryClick.
     */
    private var galleryObjects : GalleryObjects? = null
    private lateinit var adapter : ImageAdapter
    private val galleryViewModel : GalleryViewModel by viewModels()
    /**
     * This is the activity-scoped model, a different type from the fragment-scoped
     * galleryViewModel above it.
     */
    private val soundViewModel : recording.GalleryViewModel by activityViewModels()
    private var selectedSound: SampleSound? = null
    private var hasSelectedSound: Boolean = false
    private var mediaPlayer: MediaPlayer? = null
    /**
     * downloadFile sets this on success, before it calls its callback, and the merge step then
     * reads it as the video input.
     */
    private var gifPath: String? = null
    /**
     * Stays null when FFmpeg reports failure, which routes the save to onSaveFailed.
     */
    private var mergedPath: String? = null
    /**
     * The number of bytes copied per read while downloading.
     */
    private val bufferSize = 1024

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateEmojiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate has already filled galleryObjects, so the first thumbnail shows the activity
        // model's item. Passing this makes taps in the adapter arrive at onGalleryClick.
        context?.let {
            loadThumbnail()
            adapter = ImageAdapter(it, 4, this)
        }

        // The observer is tied to the view's lifecycle. Each list it emits replaces the adapter's
        // images, and a null list throws.
        galleryViewModel.getGalleryItems().observe(viewLifecycleOwner, { it ->
            adapter.setImages(it!!)})
        binding.tabIcons.adapter = adapter
        binding.addYourBtn.setOnClickListener {
            // The picked sound returns through the back stack saved state, which onResume reads.
            safeNavigateTo(CreateEmojiDirections) { toAddVoiceFragment() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read once from the activity-scoped model; it is replaced later only by
        // onGalleryClick.
        galleryObjects = soundViewModel.getGalleryObjects().value
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again on return from the add-voice screen, so the result is collected
        // here.
        val selectedSoundHandle =  findNavController().currentBackStackEntry?.savedStateHandle?.get<Bundle>("resultSelectedKey")
        // Pick up the sound passed back through the saved state handle.
        if (selectedSoundHandle != null || selectedSound != null) {
            // A Bundle here replaces any earlier choice. With no Bundle, the sound kept from an
            // earlier resume still enables saving.
            selectedSoundHandle?.let { selectedSound = it.getSerializable("selectedSound") as SampleSound }
            hasSelectedSound = true
            //Updating UI
            binding.addYourBtn.visibility = View.GONE
            binding.saveAndContBtn.alpha = 1f
            // The save listener is attached only once a sound exists.
            binding.saveAndContBtn.setOnClickListener {
                withAnalytics(null, "save_cont_btn") {
                    // Without a main_path, nothing is downloaded and no loading shows.
                    galleryObjects?.main_path?.let { url ->
                        binding.loadingView.visibility = View.VISIBLE
                        binding.loadingLootie.playAnimation()
                        Toast.makeText(context, StringRes.emoji_sound_emoji_with_sound_start, Toast.LENGTH_SHORT).show()
                        downloadAndPrepareSound(url)
                    }
                }
            }
        }

        //prepare the sound player; the one of an earlier resume is let go first.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply { reset() }
        mediaPlayer?.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        // Playback starts as soon as prepareAsync completes, so the preview plays by itself.
        mediaPlayer?.setOnPreparedListener { mediaPlayer?.start() }

        // Runs on every resume that has a sound, so returning to the screen replays the preview.
        selectedSound?.let { preparePlayer() }

    }

    override fun onPause() {
        // This stops playback but keeps the player. onResume or onDestroy releases it.
        stopPlayer()
        super.onPause()
    }

    override fun onDestroy() {
        stopPlayer()
        mediaPlayer?.release()
        super.onDestroy()
    }

    /**
     * The download runs on the IO dispatcher and reports through a callback on that thread. On
     * success the work hops to Main, and the FFmpeg call inside the merge goes back to IO. If
     * getDirectory returns null, the coroutine does nothing.
     */
    private fun downloadAndPrepareSound(url: String) {
        val downloadDirectory = EmojiFileHelper().getDirectory(requireContext(), "downloaded_emoji")

        lifecycleScope.launch(Dispatchers.IO) {
            downloadDirectory?.let { downloadPath ->
                downloadFile(url, downloadPath, "emoji_gif") { success ->
                    if (success) {
                        // requireContext and the view work must run on Main, because the callback
                        // fires on the IO thread.
                        lifecycleScope.launch(Dispatchers.Main) {
                            val subdirectoryFile =
                                ensureSubdirectory(requireContext(), "merged_videos")
                            subdirectoryFile?.let {
                                if (gifPath != null && selectedSound != null) {
                                    mergedPath = mergeVideoWithSound(
                                        videoPath = gifPath!!,
                                        soundPath = selectedSound!!.soundPath,
                                        outputDir = it
                                    )

                                    mergedPath?.let {
                                        stopPlayer()
                                        // Playback is stopped first. After a 2000 ms delay,
                                        // navigation passes mergedPath as it stands when the delay
                                        // ends.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                                        safeNavigateTo(CreateEmojiDirections) { toPreviewFragment(mergedPath!!) }
                                        }, 2000)
                                    } ?: onSaveFailed("Video merge failed")

                                }
                            }
                        }
                    } else {
                        lifecycleScope.launch(Dispatchers.Main) { onSaveFailed("Emoji download failed") }
                    }
                }
            }
        }
    }

    /** Hides the loading overlay and says why nothing was made, so the screen can be used again. */
    private fun onSaveFailed(message: String) {
        binding.loadingView.visibility = View.GONE
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * -y overwrites new_merged.mp4, so every merge reuses one output file. -t takes the player
     * duration in seconds (4500 ms gives -t 4.5), left out while it is unknown. Paths are quoted so spaces survive.
     * FFmpeg runs off the main thread.
     */
    private suspend fun mergeVideoWithSound(videoPath: String,soundPath: String,outputDir: File): String? {
        // Define the output file path
        var outputFilePath: String? = File(outputDir, "new_merged.mp4").absolutePath

        // Construct the FFmpeg command
        val command = StringBuilder()
            .append("-y ")
            .append("-ignore_loop 1 ")
            .append("-i \"$videoPath\" ")
            .append("-i \"$soundPath\" ")
            .append("-c:v mpeg4 ")
            .append("-pix_fmt yuv420p ")
            .append("-c:a aac ")
            .append(mediaPlayer?.duration?.takeIf { it > 0 }?.let { "-t ${it / 1000.0} " } ?: "")
            .append("-shortest ")
            .append("\"$outputFilePath\"")
            .toString()

        // -ignore_loop 1 makes the GIF input repeat so it can last as long as the audio. -shortest
        // ends the output at the shorter stream. The player was prepared with the selected sound,
        // so -t caps the output at that sound's length.
        try {
            // Execute the FFmpeg command
            val newSession = withContext(Dispatchers.IO) { FFmpegRunner.execute(command) }
            // A failing return code yields null, which the caller turns into "Video merge failed".
            if (!FFmpegReturnCodes.isSuccess(newSession.returnCode)) {
                outputFilePath = null
            }
            return outputFilePath
        } catch (e: IOException) {
            // The exception is logged and rethrown to the coroutine launched in
            // downloadAndPrepareSound.
            e.printStackTrace()
            throw e
        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Runs on the calling thread, here the IO dispatcher, and reports the result only through the
     * callback.
     */
    private fun downloadFile(url: String, directory: File, fileName: String, callback: (Boolean) -> Unit) {
        try {
            if (!directory.exists()) {
                directory.mkdirs() // Create directory if it doesn't exist
            }

            // The first free name wins. With emoji_gif.gif and emoji_gif(1).gif present, this
            // download becomes emoji_gif(2).gif, so earlier downloads are kept.
            var destination = File(directory, "$fileName.gif")
            var fileNumber = 0

            // Check if file already exists and increment the file number
            while (destination.exists()) {
                fileNumber += 1
                destination = File(directory, "$fileName($fileNumber).gif")
            }

            val dataInputStream = DataInputStream(URL(url).openStream())
            val buffer = ByteArray(bufferSize)
            var length: Int
            val fileOutputStream = FileOutputStream(destination)

            // read returns -1 at the end of the stream, which ends the loop. Both streams are
            // closed once the copy ends or fails, so the file is whole before the merge.
            dataInputStream.use { fileOutputStream.use {
                while (dataInputStream.read(buffer).also { length = it } > 0) {
                    fileOutputStream.write(buffer, 0, length)
                }
            } }

            // Recorded before callback(true), so the merge reads this download's path.
            gifPath = destination.absolutePath
            callback(true) // Download was successful
        } catch (e: Throwable) {
            // Catching Throwable turns any error, such as a malformed URL or a network failure,
            // into callback(false).
            callback(false) // Download failed
        }
    }

    /**
     * Called right after onResume builds a fresh player, which is in the idle state that
     * setDataSource needs. Only IOException is caught.
     */
    private fun preparePlayer() {
        try {
            stopPlayer()
            mediaPlayer?.setDataSource(selectedSound?.soundPath)
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun stopPlayer() {
        // stop is called only while the player is playing. A player that is still preparing is
        // left as it is.
        if(mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
    }
    private fun loadThumbnail(){
        context?.let { Glide.with(it).load(galleryObjects?.main_path).into(binding.homeImage) }
    }

    override fun onGalleryClick(galleryObject: GalleryObjects) {
        // Replaces the item, so the next save downloads this item's main_path.
        galleryObjects = galleryObject
        loadThumbnail()
    }

    /**
     * Returns the directory whether it was just made or already existed. The result is never null
     * here, so the caller's let block always runs.
     */
    private fun ensureSubdirectory(context: Context, directoryName: String): File? {
        val directory = File(context.filesDir, directoryName)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }
}

/*
 * Lets the user pair a gallery photo or video with a sound picked on another screen and turns the
 * pair into an MP4 with FFmpeg. Navigation arguments set the mode in onCreate, and onViewCreated
 * then shows either a still image or a VideoView with a range bar. onResume picks up the chosen
 * sound, plays it through its own MediaPlayer and mutes the clip. For a video, the save button
 * copies the file into app storage, trims it to the range set on the bar (up to 11 seconds) with
 * its audio removed, and then maps the sound onto it; for a photo it loops the image for as long
 * as the sound lasts. On success the loading overlay stays up and the preview screen opens two
 * seconds later, and on failure onSaveFailed clears the overlay.
 */
package com.example.emojisoundmodule.ui

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import ffmpeg.FFmpegReturnCodes
import ffmpeg.FFmpegRunner
import app.ui.layouts.EditVideoBinding
import analytics.withAnalytics
import utils.safeNavigateTo
import recording.EditVideoFragmentArgs
import app.res.Colors
import app.res.Drawables
import app.resource.StringRes
import files.EmojiFileHelper
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditVideoFragment : Fragment() {
    /**
     * Set in onCreateView; getBinding dereferences it with !!, so any view access before that
     * throws a NullPointerException.
     */
    private var binding: EditVideoBinding? = null
    private val TAG = "EditVideoFragment"
    /**
     * The clip's player, captured only when the VideoView reports it is prepared. Until then
     * toggleMute changes just the flag and the icon, and the prepared callback applies the current
     * isMuted.
     */
    private var videoPlayer: MediaPlayer? = null
    private var galleryObjects: GalleryObjects? = null
    private var selectedSound: SampleSound? = null
    private var soundChosen: Boolean = false
    private var hasAudio: Boolean = false
    private var isImage: Boolean = false
    private var isPlaying: Boolean = false
    private var isMuted: Boolean = false
    /**
     * Trim bounds in seconds from the range bar, written only while the selected span is 11
     * seconds or less; onConfirmClick truncates them to whole seconds for trimVideo.
     */
    private var trimStart: Float = 0F
    private var trimEnd: Float = 0F
    /**
     * Plays the chosen sound. Its prepared listener starts playback, so prepareSoundSample both
     * loads and plays. It is created in onResume, so stopSoundSample and prepareSoundSample need a
     * resume to have happened first.
     */
    private lateinit var soundSampleMediaPlayer: MediaPlayer

    private val args by navArgs<EditVideoFragmentArgs>()

    private fun getBinding(): EditVideoBinding {
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments decide the mode: isPhoto sends onViewCreated into the still-image branch,
        // and galleryObject supplies the path and thumbnail used later.
        hasAudio = args.isVoice
        isImage = args.isPhoto
        galleryObjects = args.galleryObject
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = EditVideoBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onResume() {
        super.onResume()
        val result =
            findNavController().currentBackStackEntry?.savedStateHandle?.get<Bundle>("resultSelectedKey")
        // The sound picked on another screen comes back through this back stack entry's
        // saved state. A sound kept from an earlier resume still counts as chosen when no new
        // bundle is present.
        if (result != null || selectedSound != null) {
            if (result != null) {
                // A new bundle replaces any sound kept from an earlier resume.
                selectedSound = result.getSerializable("selectedSound") as SampleSound
            }
            soundChosen = true
            getBinding().addYourBtn.visibility = View.GONE
        }
        // A new player is built on every resume, so prepareSoundSample can call setDataSource on a
        // player in the idle state. The player of an earlier resume is let go first.
        if (::soundSampleMediaPlayer.isInitialized) soundSampleMediaPlayer.release()
        soundSampleMediaPlayer = MediaPlayer()
        soundSampleMediaPlayer.reset()
        soundSampleMediaPlayer.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        soundSampleMediaPlayer.setOnPreparedListener { player: MediaPlayer -> player.start() }

        // With a sound chosen, the original clip is muted and its button marked selected, and the
        // sample plays in its place. A photo needs only a sound, so its save button is enabled
        // here; a video waits for the range listener, which enables the button once the span is 11
        // seconds or less.
        if (selectedSound != null) {
            getBinding().closeSoundOrigVideo.isSelected = true
            isMuted = true
            prepareSoundSample()
            if (isImage) {
                getBinding().saveAndContBtn.alpha = 1F
                getBinding().saveAndContBtn.isClickable = true
                getBinding().saveAndContBtn.isFocusable = true
            } else {
                // bindPlayerListeners is called again here, replacing the listeners set in
                // setupVideoPlayer, so the prepared callback applies the now-muted state whenever
                // the clip is prepared.
                getBinding().trimVideoView.start()
                isPlaying = true
                getBinding().trimPlayBtn.setImageResource(Drawables.emoji_sound_ic_pause)
                bindPlayerListeners()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::soundSampleMediaPlayer.isInitialized) soundSampleMediaPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().closeSoundOrigVideo.setOnClickListener {
            toggleMute()
        }

        // Photo mode hides every video control and shows the image through Glide instead; the
        // VideoView gets no source in this branch.
        if (isImage){
            getBinding().trimVideoView.visibility = View.INVISIBLE
            getBinding().trimPlayBtn.visibility = View.INVISIBLE
            getBinding().addPhotoView.visibility = View.VISIBLE
            getBinding().closeSoundOrigVideo.visibility = View.INVISIBLE
            getBinding().sbRange1.visibility = View.INVISIBLE
            getBinding().informationBoxLayout.visibility = View.INVISIBLE
            getBinding().rangeBackground.visibility = View.INVISIBLE
            context?.let { context ->
                Log.d(TAG, "image_uri:${galleryObjects?.main_path}")
                Glide.with(context).load(galleryObjects?.main_path).into(getBinding().addPhotoView)
            }
            getBinding().addYourBtn.setOnClickListener {
                safeNavigateTo(EditVideoDirections) { toAddVoiceFragment() }
            }
            getBinding().saveAndContBtn.setOnClickListener {
                withAnalytics(null, "create_save_and_cont_btn") {
                    var absolutePathImage: String? = null

                    galleryObjects?.let {

                        // Above Android 13 the gallery path is used as it is. At or below it, the
                        // file is first copied into the app's files directory under its own file
                        // name, and the copy's path is used.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                            absolutePathImage = java.io.File(it.main_path).absolutePath
                        } else {
                            val temp_uri_first = it.main_path
                            Log.d(TAG, "temp_uri_first:$temp_uri_first")
                            context?.let { context ->
                                var temp = it.main_path.split("/")
                                // Index segmentCount - 1 picks the file name.
                                var segmentCount = it.main_path.split("/").size
                                // For a path like a/b/pic.jpg, split gives [a, b, pic.jpg] with
                                // size 3, so index 2 yields pic.jpg and the copy becomes
                                // filesDir/pic.jpg.
                                File(
                                    context.filesDir,
                                    temp[segmentCount.minus(1)]
                                ).also { destUri ->
                                    Log.d(TAG, "temp_uri:$temp_uri_first")
                                    EmojiFileHelper().copyFile(File(temp_uri_first), destUri)
                                    absolutePathImage = destUri.absolutePath
                                }
                            }
                        }
                    }
                    // With no image path or no sound, nothing happens and the overlay is not
                    // shown.
                    absolutePathImage?.let { tempPathImage ->
                        selectedSound?.let { sound ->
                            getBinding().loadingView.visibility = View.VISIBLE
                            getBinding().loadingLootie.playAnimation()
                            Toast.makeText(
                                context,
                                StringRes.emoji_sound_please_wait,
                                Toast.LENGTH_LONG
                            ).show()
                            // A null directory skips the merge.
                            EmojiFileHelper().getDirectory(requireContext(), "merged_videos")
                                ?.also { directory ->
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        // The coroutine belongs to the view lifecycle, so it is
                                        // cancelled if the view is destroyed mid-merge.
                                        mergeImageAndSound(
                                            tempPathImage, selectedSound?.soundPath!!, directory
                                        )?.let { validPath ->
                                            stopSoundSample()
                                            // The sample is stopped first, and the overlay stays
                                            // visible for two seconds before the preview opens
                                            // with the merged file's path.
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                safeNavigateTo(EditVideoDirections) {
                                                    toPreviewFragment(validPath)
                                                }
                                            }, 2000)
                                        } ?: onSaveFailed("Video merge failed")
                                    }
                                }
                        }
                    }
                }
            }
        }
        else{
            // setupVideoPlayer runs only on API 26 and above; below that the video controls get no
            // source and no listeners.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setupVideoPlayer()
            }
        }
    }


    /**
     * The still image repeats with -loop 1, and -shortest ends the output with the audio, so the
     * clip lasts as long as the sound. -y and the fixed file name mean each merge overwrites the
     * previous one. Returns null when FFmpeg reports failure. IO and interrupt errors are logged
     * and rethrown. FFmpeg runs off the main thread.
     */
    suspend fun mergeImageAndSound(
        imagePath: String, audioPath: String, output_directory: File
    ): String? {
        val image_and_audio_merge_path = File(output_directory, "merged_image_and_sound.mp4")
        val mStringMergeImageToAudio = image_and_audio_merge_path.absolutePath

        val imageFile = imagePath
        val audioFile = audioPath

        val file = File(imageFile)
        file.exists()
        Log.d("merge_test", "paths_audio:$imageFile - $audioFile")

        // FFmpeg command
        val ffmpegCommand =
            "-y -loop 1 -i \"$imageFile\" -i \"$audioFile\" -c:v libx264 -tune stillimage -c:a aac -strict experimental -shortest " +
                    "\"$mStringMergeImageToAudio\""

        try {
            // The call runs on the IO dispatcher, and the coroutine resumes on the caller's
            // dispatcher with the session, whose state and return code are checked below.
            val session = withContext(Dispatchers.IO) { FFmpegRunner.execute(ffmpegCommand) }

            val state = session.state
            val returnCode = session.returnCode
            // On success this branch is empty and control falls through to return the output path.
            // Any other code logs the state and code and returns null, which the save handler
            // turns into onSaveFailed.
            if (FFmpegReturnCodes.isSuccess(returnCode)) {

            } else {
                Log.d(
                    TAG, "merge_test:" + String.format(
                        "Creating MergeIMAGE sample failed with state %s and rc %s",
                        state,
                        returnCode,
                    )
                )
                return null
            }

        } catch (e: IOException) {
            e.printStackTrace()
            throw e

        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw e

        }
        return mStringMergeImageToAudio
    }


    /**
     * The -map options take video only from the first input and audio only from the second, so the
     * clip's original soundtrack is dropped. -c:v copy keeps the video stream without re-encoding.
     * FFmpeg runs off the main thread.
     */
    suspend fun mergeAudioAndVideo(
        videoPath: String, audioPath: String, output_directory: File
    ): String? {
        // The merged result always lands in merged_videos.mp4 inside the given directory and is
        // replaced on each save.
        val removeaudio = File(output_directory, "merged_videos.mp4")
        val mStringVideo = removeaudio.absolutePath


        val mergeVideo = File(mStringVideo)
        // The existence check only logs. A missing file is expected before the first merge,
        // because FFmpeg writes the output.
        if (!mergeVideo.exists()) {
            Log.d("merge_test", "mergeAudioAndVideo File not there, $mStringVideo")
        }

        val videoFile = videoPath
        val audioFile = audioPath

        // FFmpeg command
        val ffmpegCommand =
            "-y -i \"$videoFile\" -i \"$audioFile\" -c:v copy -c:a aac -strict experimental -map 0:v:0 -map 1:a:0 " +
                    "\"$mStringVideo\""

        try {
            val session = withContext(Dispatchers.IO) { FFmpegRunner.execute(ffmpegCommand) }
            val state = session.state
            val returnCode = session.returnCode
            // Returns null on failure, and onConfirmClick then calls onSaveFailed with the merge
            // message.
            if (FFmpegReturnCodes.isSuccess(returnCode)) {

            } else {
                Log.d(
                    TAG, "merge_test:" + String.format(
                        "Creating Merge sample failed with state %s and rc %s",
                        state,
                        returnCode,
                    )
                )
                session.getOutput()
                return null
            }

        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw e

        }
        return mStringVideo
    }


    /**
     * The play button toggles both the VideoView and its icon. isPlaying flips after each tap, so
     * the next tap does the opposite. Calling this again replaces both listeners.
     */
    fun bindPlayerListeners() {
            getBinding().trimPlayBtn.setOnClickListener { _: View ->
                if (!isPlaying) {
                    getBinding().trimPlayBtn.setImageResource(Drawables.emoji_sound_ic_pause)
                    getBinding().trimVideoView.start()
                } else {
                    getBinding().trimPlayBtn.setImageResource(Drawables.emoji_sound_ic_play)
                    getBinding().trimVideoView.pause()
                }
                isPlaying = !isPlaying
            }
            getBinding().trimVideoView.setOnPreparedListener { player: MediaPlayer ->
                Log.d(TAG, "VideoTrim-Video Path: ${galleryObjects?.main_path}")
                videoPlayer = player
                // Integer division cuts the duration to whole seconds. For example, 15750 ms gives
                // 15, so the bar spans 0 to 15 with both thumbs at the ends.
                val videoDuration = player.duration / 1000
                val videoSeconds = videoDuration.toFloat()
                Log.d(TAG, "videoSeconds:$videoSeconds")
                // Volume follows isMuted at prepare time, so a mute chosen before the clip was
                // ready still applies.
                if (isMuted) {
                    player.setVolume(0F, 0F)
                } else {
                    player.setVolume(1F, 1F)
                }
                getBinding().sbRange1.setRange(0F, (videoSeconds))
                getBinding().sbRange1.setProgress(0F, (videoSeconds))
                // The range listener is attached only while the fragment has a context; without
                // one the callback returns early.
                context?.let { context ->
                    getBinding().sbRange1.setOnRangeChangedListener(
                        RangeChangeListener(this, context)
                    )
                } ?: return@setOnPreparedListener
            }
    }

    /**
     * Flips the muted state and applies it to the clip's player if that player is already
     * prepared; the button's selected state mirrors isMuted.
     */
    fun toggleMute() {
        isMuted = !isMuted
        if (isMuted) {
            videoPlayer?.setVolume(0F, 0F)
        } else {
            videoPlayer?.setVolume(1F, 1F)
        }
        getBinding().closeSoundOrigVideo.isSelected = isMuted
    }

    /**
     * Reacts to range-bar moves. It seeks the clip to the left thumb, shows the span in whole
     * seconds, and enables or disables the save button by length. It holds the fragment to reach
     * its binding and private fields.
     */
    private class RangeChangeListener(
        private val fragment: EditVideoFragment,
        private val context: Context,
    ) : OnRangeChangedListener {

        override fun onRangeChanged(
            view: RangeSeekBar?,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean,
        ) {
            // The left value is truncated to whole seconds before it becomes milliseconds, so 2.7
            // seeks to 2000.
            fragment.getBinding().trimVideoView.seekTo(leftValue.toInt() * 1000)
            val selectedSeconds = rightValue - leftValue

            fragment.getBinding().secondShowText.text =
                "${selectedSeconds.toInt()}${fragment.getString(StringRes.emoji_sound_second_text)}"
            // Example: left 2.4 and right 12.9 give 10.5, shown as 10 in green; the bounds are
            // stored, and save is enabled if a sound is chosen. Left 0 and right 12 give 12, shown
            // in red with save disabled, and the previous bounds stay.
            if (selectedSeconds <= 11F) {
                fragment.getBinding().secondShowText.setTextColor(
                    ContextCompat.getColor(
                        context, Colors.green_text
                    )
                )
                fragment.trimStart = leftValue
                fragment.trimEnd = rightValue

                if (fragment.selectedSound != null) {
                    fragment.getBinding().saveAndContBtn.alpha = 1F
                    fragment.getBinding().saveAndContBtn.isClickable = true
                    fragment.getBinding().saveAndContBtn.isFocusable = true
                }
            } else {
                fragment.getBinding().secondShowText.setTextColor(
                    ContextCompat.getColor(
                        context, Colors.red_text
                    )
                )
                // The disabled save button is shown at half opacity and takes no clicks.
                fragment.getBinding().saveAndContBtn.alpha = 0.5F
                fragment.getBinding().saveAndContBtn.isClickable = false
                fragment.getBinding().saveAndContBtn.isFocusable = false
            }
        }

        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        }

        override fun onStopTrackingTouch(
            view: RangeSeekBar?,
            isLeft: Boolean,
        ) {
        }
    }


    /**
     * The command uses -an to drop audio from the trimmed clip, since the selected sound is added
     * afterwards. The output file name is fixed and overwritten by -y. Returns null when FFmpeg
     * reports failure. FFmpeg runs off the main thread.
     */
    suspend fun trimVideo(
        inputPath: String,
        outputFolder: File,
        startTime: Int,
        endTime: Int,
    ): String? {
        val outputVideofile = File(outputFolder, "output_video.mp4")
        val mStringVideofile = outputVideofile.absolutePath

        val file = File(mStringVideofile)
        if (!file.exists()) {
            Log.d("video_test", "trimVideo File not there, $mStringVideofile")
        }

        // Calculate duration based on start and end time
        var duration = endTime - startTime


        // Ensure the duration is a positive number
        if (duration <= 0) {
            // A zero or negative span falls back to 5 seconds. For example, start 4 and end 4 give
            // 0, so FFmpeg cuts 5 seconds starting at second 4.
            Log.e("video_trim", "Invalid duration: $duration")
            duration = 5
        }

        // -ss before -i seeks the input to startTime, -t limits the output to duration seconds,
        // and -c:v copy keeps the video stream without re-encoding.
        val ffmpegCommand =
            "-y -ss $startTime -i \"$inputPath\" -t $duration -c:v copy -an \"$mStringVideofile\""

        try {
            val session = withContext(Dispatchers.IO) { FFmpegRunner.execute(ffmpegCommand) }
            val state = session.state
            val returnCode = session.returnCode
            if (FFmpegReturnCodes.isSuccess(returnCode)) {
                // The toast runs on the caller's dispatcher after withContext returns, which is
                // the main thread when called from lifecycleScope.
                Toast.makeText(
                    requireContext(), "Video trimmed and saved!", Toast.LENGTH_SHORT
                ).show()
            } else {
                Log.d(
                    TAG, "video_test:" + String.format(
                        "Creating VIDEO sample failed with state %s and rc %s",
                        state,
                        returnCode,
                    )
                )
                return null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw e
        }
        return mStringVideofile
    }

    fun setupVideoPlayer() {
        // main_path is parsed as a URI for the VideoView, while onConfirmClick later resolves the
        // same value to a file path through EmojiFileHelper.
        val uri = Uri.parse(galleryObjects?.main_path)
        Log.d(TAG, "Video:$uri")
        getBinding().trimVideoView.setVideoURI(uri)
        // The gallery thumbnail is shown behind the range bar.
        getBinding().backOfRangebar.setImageBitmap(galleryObjects?.image)
        getBinding().closeSoundOrigVideo.isSelected = isMuted
        bindPlayerListeners()
        getBinding().addYourBtn.setOnClickListener {
            safeNavigateTo(EditVideoDirections) { toAddVoiceFragment() }
        }
        getBinding().saveAndContBtn.setOnClickListener {
            onConfirmClick()
        }
    }

    /**
     * Without a sound, only a toast appears. Otherwise it copies the clip into the files
     * directory, trims it to the range-bar bounds with audio removed, and then lays the sound over
     * it; each null result ends in onSaveFailed.
     */
    private fun onConfirmClick() {

        if (selectedSound == null) {
            Toast.makeText(
                requireContext(), getString(StringRes.emoji_sound_add_your_own_voice),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        getBinding().loadingView.visibility = View.VISIBLE
        getBinding().loadingLootie.playAnimation()

        // The clip's URI is resolved to a file path and copied to filesDir under its last path
        // segment, and the copy's path is what gets trimmed. Without gallery objects, videoPath is
        // null and an empty path reaches trimVideo.
        val videoPath = galleryObjects?.let {
            var temp_uri_video = it.main_path
            val file_name_vid = it.main_path.split("/").last()
            val destinationUri_video = "${context?.filesDir}/$file_name_vid"
            if (!isImage) {
                context?.let { context ->
                    temp_uri_video =
                        EmojiFileHelper().getPathFromUri(context, Uri.parse(temp_uri_video))
                }
            }
            EmojiFileHelper().copyFile(File(temp_uri_video), File(destinationUri_video))
            destinationUri_video
        }

        EmojiFileHelper().getDirectory(requireContext(), "trimmed_videos")
            ?.also { directory ->
                viewLifecycleOwner.lifecycleScope.launch {

                    // If the range listener never stored bounds, both are 0 and trimVideo falls
                    // back to 5 seconds. A span of 10.5 seconds from 2.4 becomes start 2 and end
                    // 12.
                    val trimmedVideoPath = trimVideo(
                        videoPath ?: "", directory, trimStart.toInt(), trimEnd.toInt()
                    )

                    // selectedSound is read again here because the check runs after the trim
                    // finishes, using the field's current value.
                    if (trimmedVideoPath != null && selectedSound != null) {
                        EmojiFileHelper().getDirectory(requireContext(), "merged_videos")
                            ?.also { directory ->
                                mergeAudioAndVideo(
                                    trimmedVideoPath, selectedSound?.soundPath!!, directory
                                )?.let { validPath ->
                                    stopSoundSample()
                                    // Navigation to the preview is posted to the main looper two
                                    // seconds later, with the overlay still showing until then.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        safeNavigateTo(EditVideoDirections) {
                                            toPreviewFragment(validPath)
                                        }
                                    }, 2000)
                                } ?: onSaveFailed("Video merge failed")
                            }
                    } else {
                        onSaveFailed("Video trim failed")
                    }
                }
            } ?: Toast.makeText(
            requireContext(), "Error creating directory", Toast.LENGTH_SHORT
        ).show()

    }

    /** Hides the loading overlay and says why nothing was made, so the screen can be used again. */
    private fun onSaveFailed(message: String) {
        getBinding().loadingView.visibility = View.GONE
        getBinding().loadingLootie.visibility = View.GONE
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The isPlaying check means stop is called only on a player that is actually playing.
     */
    private fun stopSoundSample() {
        if (soundSampleMediaPlayer.isPlaying) {
            soundSampleMediaPlayer.stop()
        }
    }

    private fun prepareSoundSample() {
        try {
            stopSoundSample()
            // setDataSource needs the idle player built in onResume. prepareAsync returns at once,
            // and the prepared listener starts playback later. Only IOException is caught and
            // logged.
            soundSampleMediaPlayer.setDataSource(selectedSound?.soundPath)
            soundSampleMediaPlayer.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/*
 * Lets the user pick a part of a sound with a two-handle seek bar, plays the sound with a
 * MediaPlayer, and trims the chosen seconds with ffmpeg into filesDir/trimmed_sound. onCreate
 * builds the player and reads the sound from the arguments. startPlayback then prepares the player
 * asynchronously, and onPrepared sets the bar's range and starts playing. The range listener keeps
 * rangeStart and rangeEnd, and onTrimClick reads them. A successful trim hands a new SampleSound
 * to the previous back stack entry under "resultKey" and pops back. isPlaying follows the player
 * so the play/pause icon can toggle.
 */
package com.example.emojisoundmodule.ui

import com.jaygoo.widget.OnRangeChangedListener
import ffmpeg.FFmpegReturnCodes
import ffmpeg.FFmpegRunner
import app.res.Colors
import app.res.Drawables
import app.resource.StringRes
import app.ui.layouts.RecordEditBinding
import recording.RecordEditFragmentArgs
import com.example.emojisoundmodule.data.SampleSound
import com.jaygoo.widget.RangeSeekBar

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Record Edit module fragment.
 */
class RecordEditFragment : Fragment() {

    private var _binding: RecordEditBinding? = null
    private val binding get() = _binding!!

    private val args: RecordEditFragmentArgs by navArgs()
    /**
     * Read from the arguments in onCreate; soundPath is both played and trimmed.
     */
    private lateinit var sampleSound: SampleSound
    /**
     * Created in onCreate and released in onDestroy, so it outlives each view.
     */
    private lateinit var mediaPlayer : MediaPlayer
    private var trimmedSound: SampleSound? = null


    /**
     * Range bounds in seconds. rangeStart stays 0 until a handle moves, and onPrepared sets
     * rangeEnd to the clip length.
     */
    private var rangeStart: Float = 0f
    private var rangeEnd: Float = 0f
    /**
     * Set true as soon as a data source is set, before preparation finishes, and cleared by stop,
     * completion or a failed setup.
     */
    var isPlaying: Boolean = false

    /**
     * Inflate the fragment layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        this._binding = RecordEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Stopping and resetting before release leaves the player in a state where release is
        // always valid.
        stopPlayback()
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Clear playing audio sounds.
     */
    override fun onPause() {
        // reset returns the player to idle, so playing again goes through startPlayback and sets
        // the data source anew.
        stopPlayback()
        super.onPause()
    }

    /**
     * Handle fragment view created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mediaPlayer and sampleSound exist by now because onCreate ran first.
        startPlayback()


        binding.saveAndContinueBtn.setOnClickListener {
            onTrimClick(it)
        }
        binding.playSoundBtn.setOnClickListener {
            onPlayPauseClick(it)
        }

        val context = getContext() ?: return

        binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                seekBar: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // The value is truncated before converting to ms, e.g. a left handle at 2.7 seeks
                // to 2000 ms.
                mediaPlayer.seekTo(leftValue.toInt() * 1000)

                val selectedSeconds = rightValue - leftValue

                binding.secondShowText.setText(
                    "${selectedSeconds.toInt()}${getString(StringRes.emoji_sound_second_text)}"
                )

                // Selections over 11 seconds disable saving, e.g. handles at 1 and 13 give 12,
                // which shows red text and a dimmed, unclickable button.
                if (selectedSeconds > 11){
                    binding.secondShowText.setTextColor(ContextCompat.getColor(context, Colors.red_text))
                    binding.saveAndContinueBtn.alpha = 0.5f
                    binding.saveAndContinueBtn.isClickable = false
                    binding.saveAndContinueBtn.isFocusable = false
                }else{
                    binding.secondShowText.setTextColor(ContextCompat.getColor(context, Colors.green_text))
                    // Both handles keep their last accepted values while saving is disabled.
                    rangeStart = leftValue
                    rangeEnd = rightValue
                    binding.saveAndContinueBtn.alpha = 1f
                    binding.saveAndContinueBtn.isClickable = true
                    binding.saveAndContinueBtn.isFocusable = true
                }
            }

            override fun onStartTrackingTouch(range: RangeSeekBar?, isFromUser: Boolean) {
            }
            override fun onStopTrackingTouch(range: RangeSeekBar?, isFromUser: Boolean) {
            }
        })
    }

    /**
     * get trim directory
     */
    private fun getTrimDirectory(context: Context, folderName: String): File {
        // filesDir is app-private storage; the folder is created once and reused on later trims.
        val appDir = context.filesDir
        val recordingDir = File(appDir, folderName)

        if (!recordingDir.exists()) {
            recordingDir.mkdirs()
        }
        return recordingDir
    }

    /**
     * sound trim function; ffmpeg runs off the main thread.
     */
    suspend fun trimAudio(inputPath: String, outputFolder: File, startTime: Int, endTime: Int): String?{

        val outputFile = File(outputFolder, if (File(inputPath).name == "output_audio.wav") "output_audio_2.wav" else "output_audio.wav")
        val outputPath = outputFile.absolutePath
        // -y overwrites the output, so each trim replaces the previous one; output_audio.wav trimmed
        // again goes to output_audio_2.wav, since ffmpeg can't write the file it reads. -t takes a
        // duration, e.g. start 2 and end 9 give -t 7. Quoting keeps paths with spaces as one
        // argument.
        val cmd = "-y -i \"$inputPath\" -ss $startTime -t ${endTime - startTime} -c:v copy \"$outputPath\""

        try {
            // ffmpeg runs on the IO dispatcher, and the result resumes on the caller's context,
            // here the main thread through lifecycleScope.
            val session = withContext(Dispatchers.IO) { FFmpegRunner.execute(cmd) }

            // A path is returned only when ffmpeg succeeds; otherwise the result
            // is null.
            return if (FFmpegReturnCodes.isSuccess(session.returnCode)) {
                outputPath
            } else {
                null
            }
        } catch (e: IOException) {
            // These two exceptions are logged and rethrown; any other exception propagates
            // unchanged.
            e.printStackTrace()
            throw e
        } catch (e: InterruptedException) {
            e.printStackTrace()
            throw e
        }

    }

    private fun onPrepared(mediaPlayer: MediaPlayer) {

        // Duration is in ms, e.g. 9500 gives a range end of 9.5 s.
        this.rangeEnd = mediaPlayer.duration.toFloat().div(1000)

        // A non-positive duration, such as an unknown length, falls back to a 0–10 s bar.
        if (this.rangeEnd > 0) {
            binding.rangeSeekBar.setRange(0f, this.rangeEnd)
        } else {
            Log.w("RecordEditFragment", "Audio duration is invalid, setting default range")
            binding.rangeSeekBar.setRange(0f, 10f)
        }

        binding.rangeSeekBar.setProgress(0f, this.rangeEnd)

        // The player can only start once asynchronous preparation has finished, which is why
        // starting happens here.
        mediaPlayer.start()
    }


    private fun onTrimClick(view : View) {
        // Below API 26 a tap does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = requireContext()
            val outputFolder = getTrimDirectory(context, "trimmed_sound")
            if (outputFolder != null) {
                // The button takes no second tap while the trim runs.
                view.isEnabled = false
                // The view lifecycle scope cancels the trim if the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Both bounds are truncated, e.g. 2.7 to 9.9 trims from 2 s for 7 s.
                    val trimmedAudioFilePath = trimAudio(
                        sampleSound.soundPath, outputFolder,rangeStart.toInt(), rangeEnd.toInt()
                    )
                    val navController = findNavController()
                    val bundle = Bundle()

                    // Re-enabled whether or not the trim worked; on failure the user stays on this
                    // screen.
                    view.isEnabled = true
                    if (trimmedAudioFilePath != null) {
                        trimmedSound = SampleSound(trimmedAudioFilePath, sampleSound.soundName)
                        // putSerializable requires SampleSound to be Serializable.
                        bundle.putSerializable("soundSampleMediaPlayer", trimmedSound)

                        navController.previousBackStackEntry?.savedStateHandle?.set("resultKey", bundle)
                        navController.popBackStack()
                    }
                }

            }

        }
    }

    /**
     * Handle play pause audio click.
     */
    private fun onPlayPauseClick(view: View) {
        // The icon shows the action the next tap will take.
        when {
            isPlaying -> {
                binding.playSoundBtn.setImageResource(Drawables.emoji_sound_ic_play)
                stopPlayback()
            }
            else -> {
                binding.playSoundBtn.setImageResource(Drawables.emoji_sound_ic_pause)
                startPlayback()
            }
        }
    }

    /**
     * Clear playing audio sounds.
     */
    private fun stopPlayback() {
        // stop is only called while playing; reset always runs, so the player returns to idle.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            isPlaying = false
        }
        mediaPlayer.reset()
    }

    /**
     * Play sample sound.
     */
    private fun startPlayback() {
        try {
            binding.playSoundBtn.setImageResource(Drawables.emoji_sound_ic_pause)
            // setDataSource is only valid in the idle state, which the reset inside stopPlayback
            // ensures.
            stopPlayback()
            mediaPlayer.setDataSource(sampleSound.soundPath)
            isPlaying = true
            // Returns at once; onPrepared is called when the player is ready.
            mediaPlayer.prepareAsync()

        } catch (e: IOException) {
            e.printStackTrace()
            // Nothing plays, so the button offers play again.
            isPlaying = false
            binding.playSoundBtn.setImageResource(Drawables.emoji_sound_ic_play)
        }
    }

    /**
     * Handle fragment state created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sampleSound = args.sampleSound
        mediaPlayer = MediaPlayer()
        // A new player is already idle, so this reset has no visible effect.
        mediaPlayer.reset()
        mediaPlayer.apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            // Every prepareAsync ends in onPrepared, which resets the bar to the whole clip and
            // starts playback.
            setOnPreparedListener { onPrepared(it) }
            setOnCompletionListener {
                // Completion ends playback, so the flag and icon go back to play.
                this@RecordEditFragment.isPlaying = false
                binding.playSoundBtn.setImageResource(Drawables.emoji_sound_ic_play)
            }
        }

    }

}

/*
 * Records a mono WAV sample into the app's private files and plays it back through one reused
 * MediaPlayer, then hands the resulting SampleSound back to the previous navigation destination.
 * onCreate sets up the player, and onViewCreated asks the activity for audio permission, which
 * unlocks recording. The record button moves between startRecording and stopRecording, and after a
 * stop isPlaybackReady flips so updateControls switches from the record layout to the playback
 * layout. Shared boolean flags carry the state between the button handlers, the lifecycle
 * callbacks and the player callbacks.
 */
package com.example.emojisoundmodule.ui

import utils.safeNavigateTo
import app.res.Drawables
import app.ui.layouts.RecordSoundBinding
import recording.EmojiRecordSoundFragmentArgs
import recorder.WavRecorder
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.emojisoundmodule.data.SampleSound

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.io.File
import java.io.IOException

class EmojiRecordSoundFragment : Fragment(), MediaPlayer.OnCompletionListener {

    private var _binding: RecordSoundBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding. The prepared and
     * completion callbacks also read it, so they rely on the view still being present.
     */
    val binding: RecordSoundBinding
        get() = _binding!!

    /**
     * Set only by the permission callback in onViewCreated; until then startRecording returns
     * without doing anything.
     */
    private var isRecordingReady: Boolean = false
    private var recordingPath: String? = null

    private var isRecording: Boolean = false
    private var isPlaying: Boolean = false
    private var isPlaybackReady: Boolean = false

    private var sampleSound: SampleSound? = null

    private var audioRecorder: WavRecorder? = null
    /**
     * One player for the fragment's whole life: each play resets and re-prepares it, and onDestroy
     * releases it.
     */
    private val mediaPlayer = MediaPlayer() /* Resource for playback */

    val args by navArgs<EmojiRecordSoundFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sampleSound = args.sampleSound

        mediaPlayer.reset()

        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        // Duration is shown here because it is only known once preparation finishes; prepareAsync
        // in startPlayback leads to this callback.
        mediaPlayer.setOnPreparedListener { mp: MediaPlayer ->
            binding.durationText.text = formatDuration(mp.duration.toLong())
            mp.start() /* Preparation is done. Let's start playback */
        }
        mediaPlayer.setOnCompletionListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RecordSoundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recording still running is ended, and the player let go.
        audioRecorder?.stopRecording()
        mediaPlayer.release()
        audioRecorder = null
    }

    override fun onResume() {
        super.onResume()
        // A bundle stored under "resultKey" in this entry's saved state replaces the sample from
        // the navigation args.
        val bundle = findNavController().currentBackStackEntry?.savedStateHandle?.get<Bundle>("resultKey")
        // With neither a result bundle nor an argument sample, the fragment stays in record mode;
        // otherwise it opens in playback mode on the sample's path.
        if (bundle != null || sampleSound != null) {
            if (bundle != null) {
                sampleSound = bundle.getSerializable("soundSampleMediaPlayer") as SampleSound
            }
            recordingPath = sampleSound?.soundPath
            isPlaybackReady = true
        }
        updateControls()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as EmojiSoundMainActivity).requestAudioPermission {
            isRecordingReady = true
            updateControls()
        }

        binding.recordBtn.setOnClickListener {
            if (isRecording) {
                stopRecording()
                binding.timelapseChronometer.stop()
                isPlaybackReady = true
                updateControls()
            } else {
                startRecording()
                // The done icon and the clock show only once a recording has started.
                if (isRecording) {
                    binding.recordBtn.setImageResource(Drawables.emoji_sound_ic_done)
                    binding.timelapseChronometer.start()
                }

            }
        }

        binding.playBtn.setOnClickListener {
                if (isPlaying) {
                    /*          Stop playback              */
                    stopPlayback()
                    binding.playBtn.setImageResource(Drawables.emoji_sound_ic_play_record)

                } else {
                    /*          Start Playback              */
                    startPlayback()
                    binding.playBtn.setImageResource(Drawables.emoji_sound_ic_pause_record)
                }
                // The flag flips after the call. onCompletion sets it back to false when playback
                // ends by itself, so the next tap starts again.
                isPlaying = !isPlaying
        }
        binding.editBtn.setOnClickListener {
            sampleSound?.let {
                safeNavigateTo(RecordSoundDirections) { toRecordEditFragment(it) }
            }
        }

    }

    /**
     * Switches between the record layout (mic and record button) and the playback layout (duration
     * and second row of buttons).
     */
    private fun updateControls() {
        if (isPlaybackReady) {
            binding.durationText.visibility = View.VISIBLE
            binding.secondLayoutButtons.visibility = View.VISIBLE
            binding.recordBtn.visibility = View.INVISIBLE
            binding.micImage.visibility = View.INVISIBLE
            // Save and continue is enabled, and its listener set, only when a sample exists.
            if (sampleSound != null) {
                binding.saveAndContinueBtn.alpha = 1.0f
                binding.saveAndContinueBtn.isClickable = true
                binding.saveAndContinueBtn.isFocusable = true
                binding.saveAndContinueBtn.setOnClickListener{
                    val bundle = Bundle().apply {
                        this.putSerializable("soundSampleMediaPlayer", sampleSound)
                    }
                    // Hand the recorded sample back to the previous screen
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("resultKey", bundle)
                    // The pop is posted to the main looper, so it runs as a later message and not
                    // inside the click callback.
                    Handler(Looper.getMainLooper()).post {
                        findNavController().popBackStack()
                    }
                }
            }
        } else {
            binding.recordBtn.visibility = View.VISIBLE
            binding.secondLayoutButtons.visibility = View.GONE
            binding.micImage.visibility = View.VISIBLE
            binding.durationText.visibility = View.INVISIBLE
        }
    }

    /**
     * Takes milliseconds, e.g. 3725000 gives 3725 s, which is 1 h, 125 % 60 → 2 min and 5 s, so
     * "01:02:05".
     */
    fun formatDuration(field: Long): String = String.format(
        "%02d:%02d:%02d",
        field / 1000 / 3600,
        field / 1000 % 3600 / 60,
        field / 1000 % 60
    )

    private fun startPlayback() {
        mediaPlayer.apply {

            try {
                // Resetting first puts the player back in its idle state, which setDataSource
                // requires. With no recordingPath nothing is prepared.
                stopPlayback()
                recordingPath?.let {
                    setDataSource(it)
                    prepareAsync()
                }
            } catch (error: IOException) {
                error.printStackTrace()
            }
        }
    }

    private fun stopPlayback() {
        mediaPlayer.apply {
            // stop is called only while playing, but reset always runs, so the player ends up idle
            // either way.
            if (this.isPlaying) stop()
            reset()
        }
    }

    fun startRecording() {
        if (!isRecordingReady) {
            return
        }
            val file = File(context?.filesDir, "sample_sounds")

            file.mkdirs()

            // Candidates are recorded_audio.wav, then recorded_audio1.wav, recorded_audio2.wav and
            // so on. The matching base name becomes the sample's name.
            var externalFileName = file.absolutePath + File.separator + "recorded_audio" + ".wav"
            var round = 0
            var roundString = "recorded_audio"

            // Pick the first file name that is not taken yet
            while (File(externalFileName).exists() == true) {
                roundString = "recorded_audio".plus(++round)
                val file = File(context?.filesDir, "sample_sounds")
                file.mkdirs()
                externalFileName = file.absolutePath + File.separator + roundString + ".wav"
            }
            audioRecorder = WavRecorder(externalFileName)

            // 44100 Hz, mono, 16-bit PCM, with noise suppression, are set before recording starts.
            audioRecorder?.config()?.setSampleRate(44100)

            audioRecorder?.config()?.setChannels(AudioFormat.CHANNEL_IN_MONO)
            audioRecorder?.config()?.setAudioEncoding(AudioFormat.ENCODING_PCM_16BIT)

            audioRecorder?.setNoiseSuppression(true)

            try {
                audioRecorder?.startRecording()

                // Path, sample and flag change only if startRecording did not throw, so a failed
                // start leaves the earlier sample in place.
                recordingPath = externalFileName
                sampleSound = SampleSound(externalFileName, roundString)
                isRecording = true
            } catch (e: IOException) {
                Log.e("media_recorder", "startRecording() failed")
            }
    }

    fun stopRecording() {
        audioRecorder?.stopRecording()

        isRecording = false
        // The recorder is dropped after each take; every new recording builds a fresh WavRecorder.
        audioRecorder = null

    }

    /**
     * Called when playback reaches its end, so the button shows the play icon again.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        isPlaying = false
        binding.playBtn.setImageResource(Drawables.emoji_sound_ic_play_record)
    }
}

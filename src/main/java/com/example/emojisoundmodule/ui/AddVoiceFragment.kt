/*
 * Shows the .wav files in the app's sample_sounds folder, plays them one at a time, and hands a
 * chosen sample back to the previous screen. A single MediaPlayer, set up in onCreate and released
 * in onDestroy, is shared by the row listener, stopPlayback and playSound. Each playback starts
 * with stopPlayback, so the player is reset before it gets a new data source. On resume, a sample
 * found under resultKey is forwarded to the previous back stack entry, and this fragment then pops
 * itself.
 */
package com.example.emojisoundmodule.ui

import util.ActivityChecker
import utils.safeNavigateTo
import res.R
import app.sounds.gallery.SampleSoundListener
import app.sounds.gallery.SoundAdapter
import app.ui.layouts.AddVoiceBinding
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.emojisoundmodule.data.SampleSound
import java.io.File
import java.io.IOException

class AddVoiceFragment() : Fragment(), MediaPlayer.OnCompletionListener {
    private var _binding: AddVoiceBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if used before onCreateView sets _binding.
     */
    private val binding: AddVoiceBinding get() = _binding!!
    private var selectedSound: SampleSound? = null
    private var selectedSoundPath: String? = null
    private val mediaPlayer: MediaPlayer = MediaPlayer()
    private var playingPosition: Int = -1
    private lateinit var adapter: SoundAdapter
    /**
     * Stays true after the first selection, so every later resume repeats the forward-and-pop
     * path.
     */
    private var hasSelection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the newly created player into the Idle state before attributes and listeners are
        // attached.
        mediaPlayer.reset()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        // Playback begins only once asynchronous preparation finishes, through onPrepared.
        mediaPlayer.setOnPreparedListener { player -> this@AddVoiceFragment.onPrepared(player) }
        mediaPlayer.setOnCompletionListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AddVoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        this.stopPlayback(adapter)
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        this.stopPlayback(adapter)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val navController = findNavController()
        val saveBackStackEntry = navController.currentBackStackEntry
        // A Bundle stored in this entry's saved state under resultKey carries a SampleSound under
        // soundSampleMediaPlayer; a selection kept from an earlier resume also counts.
        val result = saveBackStackEntry?.savedStateHandle?.get<Bundle>("resultKey")
        if (result != null || selectedSound != null) {
            if (result != null)
                selectedSound = result.getSerializable("soundSampleMediaPlayer") as SampleSound
            selectedSoundPath = selectedSound?.soundPath
            hasSelection = true
        }
        if (hasSelection) {
            binding.addRecordBtn.text = getString(R.string.emoji_sound_add_your_own_voice);
            binding.soundRecyclerView.visibility = View.INVISIBLE
            val navController = findNavController()
            val bundle = Bundle()
            val currentSelectedSoundPath = selectedSoundPath
            if (currentSelectedSoundPath != null) {
                // If soundName is null, the let yields null, and null is stored under
                // selectedSound.
                selectedSound?.soundName?.let {
                    SampleSound(
                        currentSelectedSoundPath,
                        it)
                }.also {
                    bundle.putSerializable("selectedSound", it)
                }
                // The result goes to the screen below under resultSelectedKey before this fragment
                // pops itself off the stack.
                val previousSelection = navController.previousBackStackEntry
                previousSelection?.savedStateHandle?.set("resultSelectedKey", bundle)
                navController.popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addRecordBtn.setOnClickListener { onAddVoiceClick(view) }
        adapter = SoundAdapter(object : SampleSoundListener {
            override fun onAddSample(sampleSound: SampleSound) {
                if (ActivityChecker.isAlive(activity) && activity is EmojiSoundMainActivity) {
                    safeNavigateTo(AddVoiceFragmentDirections) {
                        toEmojiRecordSoundFragment(sampleSound)
                    }
                }
            }

            override fun onPlaySample(view: View?, position: Int) {
                if(view?.id == R.id.play_sample_btn) {
                    // Acts as a toggle: while anything plays, a tap on any row stops it rather
                    // than switching to that row.
                    if (mediaPlayer.isPlaying) {
                        stopPlayback(adapter)
                    } else {
                        val sound = adapter.getSound(position)
                        playSound(sound, adapter)
                        adapter.setSelectedPosition(position)
                    }
                }
            }
        })

        val soundList = loadSampleSounds()
        if(soundList.isEmpty()) {
            binding.noSoundLayout.visibility = View.VISIBLE
        } else {
            binding.noSoundLayout.visibility = View.GONE
        }
        adapter.setSounds(soundList)
        binding.soundRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.soundRecyclerView.adapter = adapter
    }

    private fun loadSampleSounds(): MutableList<SampleSound> {
        val result: MutableList<SampleSound> = ArrayList()

        val internalSoundDir = File("${context?.filesDir?.absolutePath}/sample_sounds")
        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // empty.
        val internalFileArray = internalSoundDir.listFiles()
        if(internalFileArray != null) {
            for (file in internalFileArray) {
                // Matches the extension ignoring case, so clip.WAV and clip.wav both pass while
                // clip.mp3 does not.
                if (file.isFile && file.extension.endsWith("wav", true)) {
                    result.add(SampleSound(file.absolutePath, file.name))
                }
            }
        }
        return result
    }

    private fun onAddVoiceClick(view: View) {
        safeNavigateTo(AddVoiceFragmentDirections) { toEmojiRecordSoundFragment() }
    }

    private fun onPrepared(player: MediaPlayer) {
        player.start()
    }

    /**
     * Runs when a clip plays to the end; it clears the row highlight without resetting the player.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        adapter.clearSelection()
        playingPosition = -1
    }

    /**
     * Clears the highlight only if something was playing, but always resets so the player can take
     * a new data source.
     */
    private fun stopPlayback(adapter: SoundAdapter) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            adapter.clearSelection()
        }
        mediaPlayer.reset()
    }

    /**
     * Replaces whatever is playing with the given file; an IOException from setDataSource is only
     * logged, which leaves the player idle with nothing playing.
     */
    private fun playSound(sound: SampleSound, adapter: SoundAdapter) {
        try {
            stopPlayback(adapter)
            mediaPlayer.setDataSource(sound.soundPath)
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

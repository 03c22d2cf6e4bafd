/*
 * Lists sounds for one pager page and plays a tapped sound through a MediaPlayer that the fragment
 * owns from construction to onDestroy. On page 0 a horizontal category strip sends the picked
 * category's name to the shared SoundViewModel, whose sounds fill the adapter, and favorites are
 * passed to the adapter as well. Any other page shows only favorites. Playback always runs
 * stopPlayback, then setDataSource, then prepareAsync, and the prepared listener starts the sound.
 * Stopping on pause keeps sound from going on off-screen, while the adapter's menu and favorite
 * callbacks go to the activity or to FavoritesViewModel.
 */
package ringtone.ui

import adapter.CategoryListAdapter
import adapter.SoundAdapter
import adapter.SoundItemListener
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ringtonemodule.RingtoneXmlMainActivity
import com.example.ringtonemodule.data.FavoritesViewModel
import com.example.ringtonemodule.data.Sound
import databinding.RingtoneFragmentBinding
import java.io.IOException
import com.selvevik.securemessaging.communication.R.drawable as CategoryIconRes
import com.selvevik.securemessaging.communication.R.string as CategoryLabelRes
import util.ActivityChecker
import viewmodel.SoundViewModel

class RingtoneFragment : Fragment(), SoundItemListener {

    private var _binding : RingtoneFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Read from arguments in onCreate. 0 selects the category page and any other value selects the
     * favorites-only page.
     */
    private var pagerPosition = 0
    /**
     * Both view models are scoped to the activity, so every page of the pager shares the same
     * instances and the same favorites data.
     */
    private val soundViewModel: SoundViewModel by activityViewModels()
    private val favoritesViewModel: FavoritesViewModel by activityViewModels()
    private val soundAdapter = SoundAdapter(this)
    /**
     * Adapter index of the row last started, or -1 before any play. stopPlayback does not clear
     * it, so a later tap on the same row takes the replay branch in onSoundClick.
     */
    private var playingPosition = -1
    private val player = MediaPlayer()

    companion object {
        fun newInstance(pagerPosition: Int) = RingtoneFragment().apply {
            arguments = Bundle().apply { putInt("position_pager", pagerPosition) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to 0, the category page.
        pagerPosition = arguments?.getInt("position_pager", 0) ?: 0
        player.reset()
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        // prepareAsync in playSound returns at once, and the sound starts only when preparation
        // completes and this listener fires.
        player.setOnPreparedListener { startPlayer(it) }
    }

    // Icon and label resources of each category, in the order of buildCategoryNames()
    private val categories: List<Pair<Int, Int>> = listOf(
        Pair(CategoryIconRes.ringtone_module_rock, CategoryLabelRes.ringtone_module_rock),
        Pair(CategoryIconRes.ringtone_module_middle_eastern_music, CategoryLabelRes.ringtone_module_middle_east),
        Pair(CategoryIconRes.ringtone_module_indian_music, CategoryLabelRes.ringtone_module_indian),
        Pair(CategoryIconRes.ringtone_module_dance, CategoryLabelRes.ringtone_module_hip_hop_rap),
        Pair(CategoryIconRes.ringtone_module_electronic, CategoryLabelRes.ringtone_module_electronic),
        Pair(CategoryIconRes.ringtone_module_east_asian, CategoryLabelRes.ringtone_module_east_asian),
        Pair(CategoryIconRes.ringtone_module_dance, CategoryLabelRes.ringtone_module_dance),
        Pair(CategoryIconRes.ringtone_module_classcal, CategoryLabelRes.ringtone_module_classical),
        Pair(CategoryIconRes.ringtone_module_children, CategoryLabelRes.ringtone_module_children),
        Pair(CategoryIconRes.ringtone_module_celtic, CategoryLabelRes.ringtone_module_celtic),
        Pair(CategoryIconRes.ringtone_module_african, CategoryLabelRes.ringtone_module_african),
        Pair(CategoryIconRes.ringtone_module_warfare, CategoryLabelRes.ringtone_module_warfare),
        Pair(CategoryIconRes.ringtone_module_transport, CategoryLabelRes.ringtone_module_transport),
        Pair(CategoryIconRes.ringtone_module_transport, CategoryLabelRes.ringtone_module_transition),
        Pair(CategoryIconRes.ringtone_module_technology, CategoryLabelRes.ringtone_module_technology),
        Pair(CategoryIconRes.ringtone_module_phonesounds, CategoryLabelRes.ringtone_module_phone_sounds),
        Pair(CategoryIconRes.ringtone_module_mixed, CategoryLabelRes.ringtone_module_mixed),
        Pair(CategoryIconRes.ringtone_module_instrument, CategoryLabelRes.ringtone_module_instrument),
        Pair(CategoryIconRes.ringtone_module_human, CategoryLabelRes.ringtone_module_human),
        Pair(CategoryIconRes.ringtone_module_funny, CategoryLabelRes.ringtone_module_funny),
        Pair(CategoryIconRes.ringtone_module_animals, CategoryLabelRes.ringtone_module_animals)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RingtoneFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The strings passed to SoundViewModel.selectCategory, looked up by the adapter position, so
     * they must stay index-aligned with categories. For example, position 3 selects "Hip-Hop-Rap",
     * and a position above 20 would throw.
     */
    private fun buildCategoryNames(): List<String> = listOf(
        "Rock",
        "Middle East",
        "Indian",
        "Hip-Hop-Rap",
        "Electronic",
        "East_Asian",
        "Dance",
        "Classical",
        "Children",
        "Celtic",
        "African",
        "Warfare",
        "Transport",
        "Transition",
        "Technology",
        "Phone Sounds",
        "Mixed",
        "Instrument",
        "Human",
        "Funny",
        "Animals"
    )

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (pagerPosition == 0) {
            binding.categoryLayout.visibility = View.VISIBLE
            // Any category click stops the current sound first. A position of -1 only stops
            // playback and selects no category.
            val categoryAdapter = CategoryListAdapter { position ->
                stopPlayback(soundAdapter)
                if (position != -1) {
                    val names = buildCategoryNames()
                    soundViewModel.selectCategory(names[position])
                }
            }
            categoryAdapter.setItems(categories)
            binding.categoryList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.categoryList.adapter = categoryAdapter
            categoryAdapter.selectItem(0)

            binding.soundList.layoutManager = LinearLayoutManager(context)
            binding.soundList.adapter = soundAdapter
            // Observers are bound to viewLifecycleOwner, so they end with the view and are added
            // afresh each time the view is recreated.
            soundViewModel.sounds.observe(viewLifecycleOwner, Observer { list ->
                list?.let {
                    soundAdapter.setSounds(it)
                }
            })
            // Observe favorites and pass them to the adapter.
            favoritesViewModel.favoriteSounds().observe(viewLifecycleOwner, Observer { list ->
                list?.let {
                    soundAdapter.appendSounds(it)
                }
            })
        } else {
            binding.categoryLayout.visibility = View.GONE
            binding.soundList.layoutManager = LinearLayoutManager(context)
            binding.soundList.adapter = soundAdapter
            favoritesViewModel.favoriteSounds().observe(viewLifecycleOwner, Observer { list ->
                list?.let {
                    soundAdapter.setSounds(it)
                    soundAdapter.appendSounds(it)
                }
            })
        }
    }

    /**
     * Tapping the playing row stops it, and tapping the same row while it is idle plays it again.
     * Tapping another row stops the current sound and plays the new one. For example, tap row 2
     * and it plays with playingPosition 2, tap row 2 again and it stops, then tap row 5 and it
     * plays with playingPosition 5.
     */
    override fun onSoundClick(sound: Sound, position: Int) {
        // isPlaying stays false while a source is still preparing, so a second tap on that row
        // during preparation restarts it instead of stopping it.
        if (position == playingPosition) {
            if (player.isPlaying) {
                stopPlayback(soundAdapter)
            } else {
                soundAdapter.setSelected(position)
                playSound(sound, soundAdapter)
                playingPosition = position
            }
        } else {
            stopPlayback(soundAdapter)
            soundAdapter.setSelected(position)
            playSound(sound, soundAdapter)
            playingPosition = position
        }
    }

    /**
     * Opens the target chooser, and each choice forwards the sound to the host activity with a
     * fixed action string.
     */
    override fun onSoundMenu(sound: Sound) {
        activity?.let { act ->
            RingtoneTargetDialogs.show(act, object : RingtoneTargetListener {
                override fun onNotification() {
                    // The choice arrives after the dialog is shown, when the fragment may no
                    // longer be attached, so the activity is read again and checked rather than
                    // reusing act.
                    val current = this@RingtoneFragment.activity
                    if (ActivityChecker.isAlive(current) && current is RingtoneXmlMainActivity) {
                        current.handleSoundAction(sound, "notif")
                    }
                }

                override fun onAlarm() {
                    val current = this@RingtoneFragment.activity
                    if (ActivityChecker.isAlive(current) && current is RingtoneXmlMainActivity) {
                        current.handleSoundAction(sound, "alarm")
                    }
                }

                override fun onContact() {
                    val current = this@RingtoneFragment.activity
                    if (ActivityChecker.isAlive(current) && current is RingtoneXmlMainActivity) {
                        current.handleSoundAction(sound, "contact")
                    }
                }

                override fun onShare() {
                    val current = this@RingtoneFragment.activity
                    if (ActivityChecker.isAlive(current) && current is RingtoneXmlMainActivity) {
                        current.handleSoundAction(sound, "share")
                    }
                }

                override fun onRingtone() {
                    val current = this@RingtoneFragment.activity
                    if (ActivityChecker.isAlive(current) && current is RingtoneXmlMainActivity) {
                        current.handleSoundAction(sound, "ringtone")
                    }
                }
            })
        }
    }

    /**
     * The adapter's flag picks the operation: true adds the sound to favorites and false removes
     * it.
     */
    override fun onSoundFavoriteToggled(sound: Sound, favorite: Boolean) {
        if (favorite) {
            favoritesViewModel.addFavorite(sound)
        } else {
            favoritesViewModel.removeFavorite(sound)
        }
    }

    private fun startPlayer(player: MediaPlayer) {
        player.start()
    }

    /**
     * Stops any sound whenever the fragment leaves the foreground, for example when the pager
     * moves to another page.
     */
    override fun onPause() {
        super.onPause()
        stopPlayback(soundAdapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager may keep this fragment without its view; the old views are let go.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources, after which this player must not be used. It is created
        // only once per fragment instance, at construction.
        player.release()
    }

    /**
     * stop() and the adapter notice happen only when a sound is playing, but reset() always runs.
     * This returns the player to the idle state that setDataSource requires, including a player
     * that is still preparing or has just finished.
     */
    private fun stopPlayback(adapter: SoundAdapter) {
        if (player.isPlaying) {
            player.stop()
            adapter.onPlaybackStopped()
        }
        player.reset()
    }

    /**
     * An IOException is logged and leaves the player without a prepared source; the row the
     * caller marked selected goes back to unselected. Other exceptions propagate.
     */
    private fun playSound(sound: Sound, adapter: SoundAdapter) {
        try {
            // Resets even when the caller has already stopped, because on the idle-row branch of
            // onSoundClick nothing has reset the player since its last source.
            stopPlayback(adapter)
            player.setDataSource(sound.soundUri)
            // Returns at once. The sound starts later in the prepared listener set in onCreate.
            player.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            adapter.onPlaybackStopped()
        }
    }
}

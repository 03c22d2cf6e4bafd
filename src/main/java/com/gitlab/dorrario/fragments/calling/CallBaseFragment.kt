/*
 * Runs the in-call screen. onCreate reads the number, background, contact and media type from the
 * navigation arguments, onViewCreated shows them, and each button's handler then calls CallManager
 * (hold, mute, audio route, DTMF tones, add call) and swaps an icon through Glide. Hold, speaker
 * and keypad state live in private flags that each click flips; they are never read back from the
 * call. onCreate must run before onViewCreated because those fields are lateinit, and every
 * handler reaches the views through binding!!, so handlers may only run while a view exists.
 */
package com.gitlab.dorrario.fragments.calling

import resources.R
import adapters.KeypadAdapter
import databinding.FragmentCallBinding
import arguments.CallFragmentArgs
import telecom.CallManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.telecom.Call
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.gitlab.dorrario.objects.Contact
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CallBaseFragment: Fragment() {
    /**
     * Set in onCreateView and dereferenced with !! by every handler and by the timer coroutine.
     */
    private var binding: FragmentCallBinding? = null
    private val args: CallFragmentArgs by navArgs()

    /**
     * Assigned from the navigation arguments in onCreate; reading these lateinit fields before
     * then throws.
     */
    private lateinit var callingNumber: String
    private lateinit var background: String
    private var contact: Contact? = null
    private lateinit var audioManager: AudioManager
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var inputMethodManager: InputMethodManager
    /**
     * These flags start as not held, not on speaker and keypad hidden. Each click flips one, and
     * its value decides both the next CallManager call and the icon shown.
     */
    private var onHold: Boolean = false
    private var speakerOn: Boolean = false
    private var controlsHidden: Boolean = false
    /**
     * Grows by one digit per keypad press for the life of the fragment and is never cleared here.
     */
    private var dialedDigits: String = ""
    /**
     * Delegates.notNull throws if this is read before onCreate sets it. false selects an image
     * background and true selects a looping video.
     */
    private var type by Delegates.notNull<Boolean>()
    /**
     * Cycles the route: speaker goes to Bluetooth SCO if a headset is connected,
     * otherwise to earpiece, and anything else goes to speaker. speakerOn ends false in both
     * non-speaker branches, so the next click always selects the speaker.
     */
    private fun onAudioRouteClick(view: View?) {
        if (speakerOn) {
            // The headset state is read at click time, so a headset connected during the call is
            // used on the next click away from speaker.
            if (bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothAdapter.STATE_CONNECTED) {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
                CallManager.audioState.route?.setBluetoothOn(true)
                CallManager.audioState.route?.setSpeakerOn(false)
                speakerOn = false
                Glide.with(binding!!.speakerIcon)
                    .load(R.drawable.callscreen_ic_bluetooth_active)
                    .into(binding!!.speakerIcon)
            } else {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.stopBluetoothSco()
                audioManager.isBluetoothScoOn = false
                audioManager.isSpeakerphoneOn = false
                CallManager.audioState.route?.setBluetoothOn(false)
                CallManager.audioState.route?.setSpeakerOn(false)
                speakerOn = false
                Glide.with(binding!!.speakerIcon)
                    .load(R.drawable.callscreen_ic_speaker_inactive)
                    .into(binding!!.speakerIcon)
            }
        }
        else {
            // Only the speaker branch uses MODE_NORMAL; both other routes set
            // MODE_IN_COMMUNICATION.
            audioManager.mode = AudioManager.MODE_NORMAL
            CallManager.audioState.route?.setBluetoothOn(false)
            CallManager.audioState.route?.setSpeakerOn(true)
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
            audioManager.isSpeakerphoneOn = true
            Glide.with(binding!!.speakerIcon)
                .load(R.drawable.callscreen_ic_speaker_active)
                .into(binding!!.speakerIcon)
            speakerOn = true
        }
    }

    private fun onBackgroundClick(view: View?) {
        toggleControls()
    }

    private fun onPreviewClick(view: View?) {
        toggleControls()
    }

    private fun onHoldClick(view: View?) {
        if (onHold) {
            onHold = false
            CallManager.unhold()
            Glide.with(binding!!.holdIcon)
                .load(R.drawable.callscreen_ic_hold_call_inactive)
                .into(binding!!.holdIcon)
        }
        else {
            onHold = true
            CallManager.hold()
            Glide.with(binding!!.holdIcon)
                .load(R.drawable.callscreen_ic_hold_call_active)
                .into(binding!!.holdIcon)
        }
    }

    private fun onMuteClick(view: View?) {
        // The icon's selected state serves as the mute flag. When unselected it passes true to
        // setMuted and becomes selected; when selected it passes false and becomes unselected.
        if (!binding!!.muteIcon.isSelected) {
            CallManager.audioState.route?.setMuted(!binding!!.muteIcon.isSelected)
            binding!!.muteIcon.isSelected = true
        }
        else {
            CallManager.audioState.route?.setMuted(!binding!!.muteIcon.isSelected)
            binding!!.muteIcon.isSelected = false
        }
    }

    private fun onVideoCompletion(player: MediaPlayer) {
        // Registered as the completion listener in onViewCreated, so restarting here loops the
        // background video.
        binding!!.backgroundVideo.start()
    }

    private fun onAddCallClick(view: View?) {
        CallManager.addCall()
    }

    /**
     * controlsHidden true means the keypad is visible and the call controls and actions are gone.
     * The keypad button and the hide-keypad button both land here, so each simply flips the
     * layout.
     */
    private fun toggleControls() {
        if (!controlsHidden) {
            binding!!.keypadLayout.visibility = View.VISIBLE
            binding!!.callControls.visibility = View.GONE
            binding!!.callActions.visibility = View.GONE
            controlsHidden = true
        }
        else {
            binding!!.keypadLayout.visibility = View.GONE
            binding!!.callControls.visibility = View.VISIBLE
            binding!!.callActions.visibility = View.VISIBLE
            controlsHidden = false
        }
    }

    // Shows the elapsed call time, updated once per second.
    private suspend fun runCallTimer() {
        // The call is read only once. If it is null, no dialing text appears and counting starts
        // immediately.
        val call = CallManager.currentCall.value
        if (call != null && call.state == Call.STATE_CONNECTING) {
            binding!!.callTimer.text = getString(R.string.callscreen_dialing)
        }
        withContext(Dispatchers.Main) {
            // The count starts once the call has left the connecting state; the dialing text shows
            // until then.
            while (call != null && call.state == Call.STATE_CONNECTING) delay(1000)
            var duration: Long = 0
            // The "0" is replaced before the first delay, so the first value the user sees is
            // 00:00:01.
            binding!!.callTimer.text = duration.toString()
            while(true) {
                duration += 1
                binding!!.callTimer.text = formatDuration(duration)
                delay(1000)
            }
        }
    }

    /**
     * Splits a count of seconds into fields. For example, 3725 gives 1 hour, (3725 % 3600) / 60 =
     * 2 minutes and 5 seconds, so "01:02:05". Hours do not wrap, so 90000 gives "25:00:00".
     */
    private fun formatDuration(duration: Long): String {
        val hours = duration / 3600
        val minutes = (duration % 3600) / 60
        val seconds = duration % 60
        return String.format("%02d:%02d:%02d",hours,minutes,seconds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The managers are fetched only when the fragment is attached. Otherwise they stay
        // uninitialized, and onAudioRouteClick would throw on its first use of them.
        if (context != null) {
            audioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            bluetoothAdapter = (context!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            inputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // navArgs builds these values from the fragment's argument bundle.
        callingNumber = args.phoneNumber
        background = args.background
        contact = args.contact
        type = args.type
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view's lifecycleScope, so the endless timer is cancelled when the view is
        // destroyed, and a view created again starts one timer of its own.
        viewLifecycleOwner.lifecycleScope.launch {
            runCallTimer()
        }
        // A null contact sets null text, which a TextView shows as empty.
        binding!!.contactName.text = contact?.name
        // type picks the background. The image is loaded by Glide straight from the string, while
        // the video needs it parsed as a Uri.
        if (!type) {
            binding!!.backgroundImage.visibility = View.VISIBLE
            binding!!.backgroundVideo.visibility = View.GONE
            Glide.with(binding!!.backgroundImage)
                .load(background)
                .into(binding!!.backgroundImage)
        }
        else {
            binding!!.backgroundImage.visibility = View.GONE
            binding!!.backgroundVideo.visibility = View.VISIBLE
            val path = Uri.parse(background)
            binding!!.backgroundVideo.setVideoURI(path)
            binding!!.backgroundVideo.requestFocus()
            binding!!.backgroundVideo.setOnCompletionListener { onVideoCompletion(it) }
            binding!!.backgroundVideo.start()
        }
        // Without a contact photo, the bundled placeholder drawable is shown.
        if (contact?.photo != null) {
            Glide.with(binding!!.profilePhoto)
                .load(contact?.photo)
                .into(binding!!.profilePhoto)
        }
        else {
            Glide.with(binding!!.profilePhoto)
                .load(R.drawable.callscreen_ic_profile_photo)
                .into(binding!!.profilePhoto)
        }
        binding!!.phoneNumber.text = callingNumber
        binding!!.addCallButton.setOnClickListener { onAddCallClick(it) }
        binding!!.speakerButton.setOnClickListener { onAudioRouteClick(it) }
        // The keypad button and the hide-keypad button below both toggle the same layout through
        // toggleControls.
        binding!!.keypadButton.setOnClickListener { onBackgroundClick(it) }
        // Each press sends startDtmf followed immediately by stopDtmf, giving a short tone. It
        // then appends the digit and shows the whole string typed so far.
        binding!!.keypadList.adapter = KeypadAdapter { action ->
            CallManager.startDtmf(action.number)
            CallManager.stopDtmf()
            dialedDigits += action.number
            binding!!.dialedNumber.text = dialedDigits
        }
        binding!!.hideKeypadButton.setOnClickListener { onPreviewClick(it) }
        // Hold and mute each flip their own state on every click; see their handlers.
        binding!!.holdButton.setOnClickListener { onHoldClick(it) }
        binding!!.muteButton.setOnClickListener { onMuteClick(it) }
    }
}

/*
 * Holds the one current Call as a StateFlow for screens to observe and offers hold, DTMF, mute,
 * speaker, Bluetooth and add-call actions on it. onCall is the only entry that changes this state.
 * It stores the call and builds a fresh Route around the service, or clears both when the call is
 * null. Actions taken with no call or no route do nothing.
 */
package telecom

import android.content.Intent
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The call the in-call screen shows and the controls it acts through, while the call service is
 * bound (CallService sets them).
 */
object CallManager {
    private val call = MutableStateFlow<Call?>(null)

    val currentCall: StateFlow<Call?> = call.asStateFlow()

    val audioState = AudioState()

    /** The audio route controls; route is null while no call service is bound. */
    class AudioState {
        var route: Route? = null
            private set

        internal fun bind(service: InCallService?) {
            // Each bind makes a new Route, so speaker and Bluetooth start off again for every
            // call; a null service clears the route.
            route = service?.let(::Route)
        }
    }

    /** Speaker and Bluetooth choose the route (speaker first, else Bluetooth, else earpiece or headset). */
    class Route(private val service: InCallService) {
        private var speaker = false
        private var bluetooth = false

        fun setSpeakerOn(on: Boolean) {
            speaker = on
            apply()
        }

        fun setBluetoothOn(on: Boolean) {
            bluetooth = on
            apply()
        }

        fun setMuted(muted: Boolean) = service.setMuted(muted)

        internal fun addCall() = service.startActivity(Intent(Intent.ACTION_DIAL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        /**
         * Example: with speaker and Bluetooth both on, audio goes to the speaker; turning the
         * speaker off then moves it to Bluetooth.
         */
        private fun apply() = service.setAudioRoute(
            when {
                speaker -> CallAudioState.ROUTE_SPEAKER
                bluetooth -> CallAudioState.ROUTE_BLUETOOTH
                else -> CallAudioState.ROUTE_WIRED_OR_EARPIECE
            }
        )
    }

    internal fun onCall(service: InCallService, added: Call?) {
        call.value = added
        audioState.bind(if (added == null) null else service)
    }

    fun hold() {
        currentCall.value?.hold()
    }

    fun unhold() {
        currentCall.value?.unhold()
    }

    /** Opens the dialer for a further call. */
    fun addCall() {
        audioState.route?.addCall()
    }

    fun startDtmf(key: Char) {
        currentCall.value?.playDtmfTone(key)
    }

    fun stopDtmf() {
        currentCall.value?.stopDtmfTone()
    }
}

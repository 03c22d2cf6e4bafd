/*
 * Hosts the call-screen navigation graph and gates the fragments' actions behind interstitial ads
 * or behind the phone-app role and runtime permissions. onCreate reads the ConfigKeys parcel that
 * start put in the intent. When the intent carries a phoneNumber, onCreate starts the graph at the
 * call screen and finishes once CallManager's current call turns null. runWhenReady stores its
 * action in pending, then steps through the role request, the permission request and runIfReady,
 * each result callback moving to the next step. runIfReady clears pending before it checks, so
 * each request runs its action at most once.
 */
package com.gitlab.dorrario

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.helper.ads.library.core.utils.AdUtils
import com.helper.ads.library.core.utils.ConfigKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import telecom.CallManager

/**
 * Hosts the call-screen graph: the home (choose a background), or the in-call screen when the call
 * service starts it with a call's arguments. Its ad gates run their action after the ad.
 */
class CallScreenMainActivity : AppCompatActivity() {

    /**
     * Null when the activity was started without a ConfigKeys extra; the ad gates then pass a null
     * enable key to AdUtils.
     */
    private var configKeys: ConfigKeys? = null
    /**
     * The action waiting on runWhenReady's role and permission steps; a second call before the
     * first finishes replaces it.
     */
    private var pending: (() -> Unit)? = null

    /**
     * Whatever the role screen returns, the flow goes on to the permission check; runIfReady
     * checks the role again, so a refusal ends in the toast instead of the action.
     */
    private val roleRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { askPermissions() }

    /**
     * The grant results are ignored here because runIfReady checks every permission itself.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { runIfReady() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BundleCompat reads the typed parcelable on every API level; a missing extra leaves
        // configKeys null.
        configKeys = intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.extraKey(), ConfigKeys::class.java) }
        setContentView(R.layout.callscreen_activity)
        // Inflating the graph here lets the start destination change before setGraph runs, so the
        // call screen is the first one shown.
        val controller = (supportFragmentManager.findFragmentById(R.id.callscreen_nav_host) as NavHostFragment).navController
        val graph = controller.navInflater.inflate(R.xml.callscreen_nav_graph)
        // Only intents from the call service carry a phoneNumber; start() adds just the ConfigKeys
        // entry, so that path opens the graph's own start screen.
        if (intent.hasExtra("phoneNumber")) {
            graph.setStartDestination(R.id.callFragment)
            // The in-call screen closes once the call service has dropped its call.
            lifecycleScope.launch { CallManager.currentCall.first { it == null }; finish() }
        }
        // The intent extras become the start destination's arguments, so the call screen receives
        // the number, background, contact and video flag the call service put there.
        controller.setGraph(graph, intent.extras)
    }

    /** Runs [action] at once: the step has no ad. */
    fun runAction(action: () -> Unit) = action()

    /**
     * Shows the interstitial under the callscreen_inters placement, gated by the config's enable
     * key, and hands action to AdUtils to run afterwards.
     */
    fun runAfterAd(action: () -> Unit) =
        AdUtils.showInterstitial(this, configKeys?.interstitialEnableKey, "callscreen_inters", action)

    /**
     * Same as runAfterAd, but under its own placement name for the contact step.
     */
    fun runAfterContactAd(action: () -> Unit) =
        AdUtils.showInterstitial(this, configKeys?.interstitialEnableKey, "callscreen_contact_inters", action)

    /** Runs [action] once the app is the phone app and has the contacts and phone permissions, asking for what is missing. */
    fun runWhenReady(action: () -> Unit) {
        // Stored before any system screen opens, since the result callbacks reach the action only
        // through this field.
        pending = action
        // Holding the role skips straight to permissions; otherwise the system role screen opens
        // and its result continues the flow.
        if (holdsDialerRole()) askPermissions() else roleRequest.launch(dialerRoleRequest())
    }

    private fun askPermissions() {
        // Only missing permissions are requested; on API 31 or later with contacts already
        // granted, the request holds READ_PHONE_STATE and BLUETOOTH_CONNECT.
        val missing = PERMISSIONS.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) runIfReady() else permissionRequest.launch(missing.toTypedArray())
    }

    private fun runIfReady() {
        // Taken and cleared first, so a later callback or a failed check cannot run the same
        // action again.
        val action = pending
        pending = null
        // The role and every permission are checked again, because the user may have refused
        // either screen.
        if (holdsDialerRole() && PERMISSIONS.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            action?.invoke()
        } else {
            Toast.makeText(this, R.string.callscreen_not_ready, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * RoleManager exists from API 29; before that, being the default dialer package stands for the
     * role.
     */
    private fun holdsDialerRole(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        getSystemService(RoleManager::class.java).isRoleHeld(RoleManager.ROLE_DIALER)
    } else {
        getSystemService(TelecomManager::class.java).defaultDialerPackage == packageName
    }

    /**
     * Both branches open the system screen that asks the user to make this app the phone app.
     */
    private fun dialerRoleRequest(): Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        getSystemService(RoleManager::class.java).createRequestRoleIntent(RoleManager.ROLE_DIALER)
    } else {
        Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
    }

    companion object {
        // Bluetooth connect lets the in-call screen see a connected headset (API 31 on).
        private val PERMISSIONS = listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE) +
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) listOf(Manifest.permission.BLUETOOTH_CONNECT) else emptyList()

        /**
         * Opens the activity without a phoneNumber, so it starts at the graph's home screen.
         */
        fun start(activity: Activity, keys: ConfigKeys?) {
            activity.startActivity(Intent(activity, CallScreenMainActivity::class.java).putExtra(ConfigKeys.extraKey(), keys))
        }
    }
}

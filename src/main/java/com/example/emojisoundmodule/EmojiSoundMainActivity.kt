/*
 * Hosts a navigation graph under a toolbar, shows a one-time prompt and a large native banner ad,
 * and offers a helper that asks for audio permissions. Callers launch it through start, which
 * packs ConfigKeys into the intent; onCreate reads them back and uses their nativeEnableKey for
 * the ad. onDestinationChanged copies a destination's label into the toolbar title, and up
 * navigation tries the nav controller before the default behaviour.
 */
package com.example.emojisoundmodule

import ads.AdPlacement
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.AdUtils
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import app.ui.layouts.EmojiSoundActivityBinding
import prompt.PromptState
import prompt.showPrompt

/**
 * 主activity，内含 fragment 容器
 */
class EmojiSoundMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    /**
     * Built in onCreate and read again by onSupportNavigateUp, so up navigation needs onCreate to
     * have run first.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: EmojiSoundActivityBinding

    /**
     * Written only from the launch intent in onCreate and is null when the extra is missing or was
     * null.
     */
    var configKeys: ConfigKeys? = null
        private set

    companion object Launcher {

        /**
         * The "configKeys" extra key must match the one onCreate reads.
         */
        fun start(activity: Activity, configKeys: ConfigKeys?) {
            val launchIntent = Intent(activity, EmojiSoundMainActivity::class.java).apply {
                putExtra("configKeys", configKeys)
            }
            activity.startActivity(launchIntent)
        }
    }

    /**
     * With a null runnable, a grant does nothing.
     */
    class  PermissionCallback (
        private val runnable: Runnable?
    ) : PermissionListener {
        /**
         * A grant runs the given runnable; a refusal ignores the list it receives.
         */
        override fun onPermissionGranted() {
            runnable?.run()
        }

        override fun onPermissionDenied(deniedPermissions: List<String>) {

        }

    }


    /**
     * On API 33 and up, this asks for READ_MEDIA_AUDIO and RECORD_AUDIO together; below that, it
     * asks only for RECORD_AUDIO. Both branches show the same deny message, and the runnable runs
     * only through the listener's grant callback.
     */
    fun requestAudioPermission(runnable: Runnable?) {
        val callback = PermissionCallback(runnable)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            TedPermission.create().setPermissionListener(callback)
                .setDeniedMessage(R.string.emoji_sound_record_and_write_deny)
                .setPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
                .check()
        } else {
            // Below Android 13
            TedPermission.create().setPermissionListener(callback)
                .setDeniedMessage(R.string.emoji_sound_record_and_write_deny)
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check()
        }
    }


    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        supportActionBar?.title = destination.label
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the content lays out behind the system bars from the
        // start.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = EmojiSoundActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // A launch without extras leaves configKeys null.
        configKeys= intent.extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main)


        // With no openable layout, only the graph's start destination is top level. The
        // AlwaysFalse fallback reports up as unhandled there.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener(AlwaysFalse))
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        // The prompt appears on every launch until PromptState reports it done, and its Boolean
        // result is ignored.
        if (!PromptState.isDone(this)) {
            showPrompt(this, NoOpBooleanCallback)
        }

        AdUtils.attachAd(this) {
            attach(binding.content.adContainer, AdPlacement.AdsType.NATIVE_BANNER_LARGE, configKeys?.nativeEnableKey)
        }


    }

    /**
     * The controller is looked up again rather than stored. If navigateUp returns false, as at the
     * top level, the default handling takes over.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    private object NoOpBooleanCallback : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
        }
    }

    private object AlwaysFalse : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }

    }
}

/*
 * Shows a full-screen dialog with home, lock and both-screen buttons, and applies the chosen
 * target through the ChatRepository view model shared with the preview screen. onCreateDialog
 * first resolves the module theme, and onCreateView then inflates the layout with it. Each button
 * must pass a network check and a host activity check. It then goes through the application's
 * rewarded ad or runs directly. runAndPopBack calls the setter, shows a toast and closes the
 * dialog.
 */
package com.library.wallpaper.ui.preview

import util.ActivityChecker
import utils.NetworkChecker
import adconfig.AppCallbacks
import wallpaper.R
import databinding.WallpaperChooseDialogBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import common.BaseDialogFragment
import common.ChatRepository

class WallpaperChooseDialog : BaseDialogFragment() {

    private lateinit var binding: WallpaperChooseDialogBinding

    /**
     * This is the fallback theme; onCreateDialog replaces it with the host's WallpaperModuleStyle
     * attribute when one is set.
     */
    private var themeResId: Int = R.style.WallpaperModuleTheme

    // Shared with the preview screen through its back stack entry
    private val viewModel: ChatRepository by navGraphViewModels(R.id.previewFragment)

    companion object {
        // Navigating up closes this dialog and returns to the preview fragment beneath it.
        private fun handleCloseClick(
            f: WallpaperChooseDialog,
            view: View,
        ) {
            f.findNavController().navigateUp()
        }

        // The action always runs, but the toast and pop happen only while the fragment is still
        // added, since this may be called after detaching, when requireContext would throw.
        private fun WallpaperChooseDialog.runAndPopBack(
            action: () -> Unit,
            toastMessage: String,
        ) {
            action()
            if (isAdded) {
                Toast.makeText(requireContext(), toastMessage, Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        }
    }
    /**
     * The translucent fullscreen window leaves the inflated layout to decide what is drawn.
     */
    override fun getTheme(): Int = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog runs before onCreateView, so themeResId is resolved by the time the
        // layout is inflated; if the attribute is missing, the default style is kept.
        requireContext().obtainStyledAttributes(null, R.styleable.WallpaperModuleStyle).also { ta ->
            //main theme
            themeResId = ta.getResourceId(
                R.styleable.WallpaperModuleStyle_wallpaper_wallpaperModuleStyle,
                R.style.WallpaperModuleTheme
            )
            // The TypedArray must be recycled once read so its storage can be reused.
            ta.recycle()
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wrapping the inflater's context applies themeResId to this layout only, leaving the
        // activity's theme unchanged.
        binding = WallpaperChooseDialogBinding.inflate(
            LayoutInflater.from(
                ContextThemeWrapper(
                    inflater.context,
                    themeResId
                )
            ), container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            close.setOnClickListener {
                handleCloseClick(this@WallpaperChooseDialog, it)
            }

            // All three buttons share one listener, and onClick tells them apart by view id.
            listOf(homeScreen, lockScreen, bothScreens).forEach { btn ->
                btn.setOnClickListener {
                    onClick(it)
                }
            }
        }
    }

    private fun onClick(view: View) {
        // If NetworkChecker.check returns false, the click is dropped without any message.
        if (!NetworkChecker.check(requireContext())) return
        when (view.id) {
            binding.homeScreen.id -> {
                // activity is copied to a local because a getter cannot be smart cast; if the
                // activity is not alive or is not an AppCompatActivity, the click does nothing.
                val hostActivity = activity
                if (ActivityChecker.isAlive(hostActivity) && hostActivity is AppCompatActivity) {
                    // If the application does not implement AppCallbacks, no request is made
                    // and the action runs at once.
                    val host = hostActivity.applicationContext as? AppCallbacks
                    if (host != null) {
                        // The string names the button asking for the ad; if granted is false,
                        // nothing is set and the dialog stays open.
                        host.showRewardedAd(
                            hostActivity,
                            null,
                            "wallpaper_btn_home_screen"
                        ) { granted ->
                            if (granted) {
                                runAndPopBack({ viewModel.setHomeScreen() }, "Home Screen Set")
                            }
                        }
                    } else {
                        runAndPopBack({ viewModel.setHomeScreen() }, "Home Screen Set")
                    }
                }
            }
            // This follows the same flow as the home branch, with its own ad name and
            // setLockScreen.
            binding.lockScreen.id -> {
                val hostActivity = activity
                if (ActivityChecker.isAlive(hostActivity) && hostActivity is AppCompatActivity) {
                    val host = hostActivity.applicationContext as? AppCallbacks
                    if (host != null) {
                        host.showRewardedAd(
                            hostActivity,
                            null,
                            "wallpaper_btn_lock_screen"
                        ) { granted ->
                            if (granted) {
                                runAndPopBack({ viewModel.setLockScreen() }, "Lock Screen Set")
                            }
                        }
                    } else {
                        runAndPopBack({ viewModel.setLockScreen() }, "Lock Screen Set")
                    }
                }
            }
            // This follows the same flow again for both screens, calling setBothScreens.
            binding.bothScreens.id -> {
                val hostActivity = activity
                if (ActivityChecker.isAlive(hostActivity) && hostActivity is AppCompatActivity) {
                    val host = hostActivity.applicationContext as? AppCallbacks
                    if (host != null) {
                        host.showRewardedAd(
                            hostActivity,
                            null,
                            "wallpaper_btn_both_screens"
                        ) { granted ->
                            if (granted) {
                                runAndPopBack({ viewModel.setBothScreens() }, "Both Set")
                            }
                        }
                    } else {
                        runAndPopBack({ viewModel.setBothScreens() }, "Both Set")
                    }
                }
            }

            else -> {}
        }
    }
}

/*
 * Shows a yes/no prompt and, on yes, starts the module for the feature held in selectedFeature of
 * the activity-scoped ChatRepositoryProvider. onCreateView builds the view from
 * DirectionDialogBinding. onStart then sizes the window and sets its background, and onViewCreated
 * fills in the question and wires both choices. Because the view model comes from the activity,
 * the feature is whatever another screen of the same activity last put there.
 */
package com.selvevik.securemessaging.communication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.resource.DrawableRes
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.ringtonemodule.RingtoneXmlMainActivity
import com.gitlab.dorrario.CallScreenMainActivity
import com.example.translateall.TranslateNavigatorActivity
import com.example.translateall.TranslateNavigatorActivity.TranslateType
import com.example.translatekeyboardmodule.ui.KeyboardTranslateMainActivity
import com.library.wallpaper.ui.WallpaperActivity
import com.selvevik.securemessaging.communication.R
import feature.HomeFeature
import lib.module.chat.ChatMainActivity
import navmenu.MenuItemType
import pager.MainPagerAdapter
import shared.ChatRepositoryProvider
import ui.binding.DirectionDialogBinding

/**
 * Asks whether to open the feature chosen on Home (ChatRepositoryProvider.openFeature); yes opens
 * its module, no only dismisses.
 */
class AccessibilityPromptDialog : DialogFragment() {

    private var binding: DirectionDialogBinding? = null

    /**
     * Scoped to the activity, so this dialog shares one instance with the activity's other
     * fragments. lazy defers the lookup until first use, by which time the dialog is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[ChatRepositoryProvider::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is kept for onViewCreated. The root is created unattached, since the fragment
        // adds its returned view itself.
        return DirectionDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is sized in onStart, once the dialog exists. WRAP_CONTENT in both
        // directions fits the dialog to its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), DrawableRes.direction_dialog_bg))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textInfo?.text = getString(R.string.open_module_question)
        binding?.selectNo?.setOnClickListener { dismiss() }
        // The feature is read at click time, not when the dialog opens, so a change to
        // selectedFeature in between is what gets opened. A null value reaches the else branch.
        binding?.selectYes?.setOnClickListener { openFeature(viewModel.selectedFeature.value) }
    }

    private fun openFeature(feature: HomeFeature?) {
        // Messenger stays within the navigation graph: it selects the menu item and navigates to
        // comm_chats instead of starting an activity, and returns before dismiss.
        if (feature == HomeFeature.MESSENGER) {
            viewModel.selectMenuItem(MenuItemType.MESSENGER)
            findNavController().navigate(R.id.comm_chats)
            return
        }
        // Every other feature dismisses first and then starts its own activity, passing the host
        // activity and the shared keys.
        dismiss()
        val activity = requireActivity()
        val keys = MainPagerAdapter.keys
        // The three translate features share one activity and differ only in TranslateType. Null
        // or any unlisted feature only dismisses.
        when (feature) {
            HomeFeature.RINGTONE -> RingtoneXmlMainActivity.start(activity, keys)
            HomeFeature.WALLPAPER -> WallpaperActivity.start(activity, keys)
            HomeFeature.EMOJI -> EmojiSoundMainActivity.start(activity, keys)
            HomeFeature.CALL_SCREEN -> CallScreenMainActivity.start(activity, keys)
            HomeFeature.CHAT_TRANSLATE -> ChatMainActivity.start(activity, keys)
            HomeFeature.VOICE_TRANSLATE -> TranslateNavigatorActivity.start(activity, TranslateType.VOICE, keys)
            HomeFeature.CAMERA_TRANSLATE -> TranslateNavigatorActivity.start(activity, TranslateType.PHOTO, keys)
            HomeFeature.TEXT_TRANSLATE -> TranslateNavigatorActivity.start(activity, TranslateType.TEXT, keys)
            HomeFeature.KEYBOARD_TRANSLATE -> KeyboardTranslateMainActivity.start(activity, keys)
            else -> Unit
        }
    }
}

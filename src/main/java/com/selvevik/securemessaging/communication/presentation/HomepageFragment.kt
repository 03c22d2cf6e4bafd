/*
 * Home screen that shows a list of package items from an activity-scoped view model and a grid of
 * feature buttons. The list flow is collected for the view's lifetime: a non-empty list goes to
 * the adapter and the list is shown, while an empty one shows an image instead. Tapping an item
 * records its package and opens it, and tapping an item's favorite control asks for confirmation
 * before calling addFavorite. Each action button runs its work inside a showInterstitial block;
 * feature buttons call openFeature and then navigate to the accessibility prompt, while the
 * favorite and empty-image buttons navigate to the favorites screen.
 */
package com.selvevik.securemessaging.communication.presentation

import analytics.ScreenTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.resource.BaseBindingDialogFragment
import com.helper.ads.library.core.utils.showInterstitial
import com.selvevik.securemessaging.communication.R
import com.selvevik.securemessaging.communication.databinding.FragmentHomePageBinding
import feature.HomeFeature
import home.HomeAdapter
import home.ItemSpacingDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.Language
import app.ui.RemoveFavoriteDialog
import app.ui.openAppOrStore
import app.ui.showNextIfChanged
import utils.ContextUtils
import shared.ChatRepositoryProvider

class HomepageFragment : BaseBindingDialogFragment<FragmentHomePageBinding>(FragmentHomePageBinding::inflate) {

    /**
     * Scoped to the host activity, so fragments of the same activity share one instance; the lazy
     * delegate defers the lookup until first use, when requireActivity can succeed.
     */
    private val viewModel: ChatRepositoryProvider by lazy {
        ViewModelProvider(requireActivity())[ChatRepositoryProvider::class.java]
    }

    /**
     * Built once with the fragment rather than with the view, so the same adapter and its
     * submitted list are reattached each time createBinding runs.
     */
    private val adapter: HomeAdapter = HomeAdapter(
        section = HomeAdapter.Mode.Section.HOMEPAGE,
        onPackageClick = { _, packageName -> onPackageSelected(packageName) },
        onFavoriteToggle = { item -> showConfirmDialog(item) }
    )

    private val itemDecoration: ItemSpacingDecoration = ItemSpacingDecoration(R.dimen.home_decoration)

    override fun createBinding(): FragmentHomePageBinding? {
        // Returns null and wires nothing when binding is null; otherwise returns the same binding
        // after setup.
        return binding?.apply {
            recyclerView.apply {
                // Removing before adding means a repeated call on the same RecyclerView leaves a
                // single copy of the spacing instead of stacking it.
                removeItemDecoration(itemDecoration)
                // The qualified this is needed because inside this apply the bare name adapter
                // refers to the RecyclerView's own property.
                adapter = this@HomepageFragment.adapter
                addItemDecoration(itemDecoration)
            }
            messengerButton.setOnClickListener { onMessengerClicked(it) }
            ringtoneButton.setOnClickListener { onRingtoneClicked(it) }
            callScreenButton.setOnClickListener { onCallScreenClicked(it) }
            wallpaperButton.setOnClickListener { onWallpaperClicked(it) }
            emojiButton.setOnClickListener { onEmojiClicked(it) }
            chatTranslateButton.setOnClickListener { onChatTranslateClicked(it) }
            voiceTranslateButton.setOnClickListener { onVoiceTranslateClicked(it) }
            cameraTranslateButton.setOnClickListener { onCameraTranslateClicked(it) }
            textTranslateButton.setOnClickListener { onTextTranslateClicked(it) }
            keyboardTranslateButton.setOnClickListener { onKeyboardTranslateClicked(it) }
            favoriteButton.setOnClickListener { onFavoriteClicked(it) }
            emptyImageView.setOnClickListener { onEmptyImageClicked(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenTracker.logScreen(TAG)
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view; collectLatest drops handling of an older emission when a newer
        // list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.packageItems().collectLatest { packageItems ->
                if (packageItems.isNotEmpty()) {
                    binding?.viewSwitcher?.showNextIfChanged(binding?.recyclerView)
                    adapter.submitList(packageItems)
                } else {
                    // An empty emission does not call submitList, so the adapter keeps its
                    // previous items behind the empty image.
                    binding?.viewSwitcher?.showNextIfChanged(binding?.emptyImageView)
                }
            }
        }
    }

    // click listeners for list item
    private fun onPackageSelected(packageName: String) {
        // The package is recorded before openAppOrStore runs, so the selection is recorded whether
        // the app is opened or the store is shown.
        viewModel.recordPackage(packageName)
        requireContext().openAppOrStore(packageName = packageName, fragmentManager = parentFragmentManager)
    }

    private fun showConfirmDialog(item: Language) {
        // The dialog goes on the child fragment manager, tying it to this fragment; its callback
        // reports whether the user accepted.
        RemoveFavoriteDialog.showDialog(childFragmentManager, item) { accepted ->
            onConfirmed(item, accepted)
        }
    }

    private fun onConfirmed(item: Language, accepted: Boolean) {
        // Nothing happens on decline; on accept the favorite is added first and the toast follows.
        if (accepted) {
            viewModel.addFavorite(item)
            // The toast gets its context through runWithContext instead of requireContext.
            ContextUtils.runWithContext(this@HomepageFragment) { ctx -> showAddedToast(item, ctx) }
        }
    }

    private fun showAddedToast(item: Language, context: Context) {
        // Formats the string resource with the item's name as its argument.
        val message = getString(R.string.added_to_favorites_named, item.name)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // click listeners for action button
    fun onMessengerClicked(view: View) {
        // The first string is the same on every button and the second differs per button; the
        // openFeature call and navigation are all inside the block passed to showInterstitial.
        showInterstitial("app_inters_enable", "btn_messenger_inters") {
            viewModel.openFeature(HomeFeature.MESSENGER)
            showPrompt()
        }
    }

    fun onRingtoneClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_ringtone_inters") {
            viewModel.openFeature(HomeFeature.RINGTONE)
            showPrompt()
        }
    }

    fun onCallScreenClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_callscreen_inters") {
            viewModel.openFeature(HomeFeature.CALL_SCREEN)
            showPrompt()
        }
    }

    fun onWallpaperClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_wallpaper_inters") {
            viewModel.openFeature(HomeFeature.WALLPAPER)
            showPrompt()
        }
    }

    fun onEmojiClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_emoji_inters") {
            viewModel.openFeature(HomeFeature.EMOJI)
            showPrompt()
        }
    }

    fun onChatTranslateClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_chat_translate_inters") {
            viewModel.openFeature(HomeFeature.CHAT_TRANSLATE)
            showPrompt()
        }
    }

    fun onVoiceTranslateClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_voice_translate_inters") {
            viewModel.openFeature(HomeFeature.VOICE_TRANSLATE)
            showPrompt()
        }
    }

    fun onCameraTranslateClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_camera_translate_inters") {
            viewModel.openFeature(HomeFeature.CAMERA_TRANSLATE)
            showPrompt()
        }
    }

    fun onTextTranslateClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_text_translate_inters") {
            viewModel.openFeature(HomeFeature.TEXT_TRANSLATE)
            showPrompt()
        }
    }

    fun onKeyboardTranslateClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_keyboard_translate_inters") {
            viewModel.openFeature(HomeFeature.KEYBOARD_TRANSLATE)
            showPrompt()
        }
    }

    fun onFavoriteClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_favorite_inters") {
            // Goes to the favorites screen without calling openFeature or showPrompt, and
            // onEmptyImageClicked does the same.
            navigateTo(R.id.action_homepageFragment_to_favoriteFragment)
        }
    }

    fun onEmptyImageClicked(view: View) {
        showInterstitial("app_inters_enable", "btn_img_empty_inters") {
            navigateTo(R.id.action_homepageFragment_to_favoriteFragment)
        }
    }

    /**
     * Called by each feature button after openFeature, and shows the accessibility prompt through
     * the same navigateTo helper.
     */
    fun showPrompt() {
        navigateTo(R.id.accessibilityPromptDialog)
    }

    private companion object {
        /**
         * Passed to ScreenTracker.logScreen when the view is created.
         */
        private const val TAG = "HomepageFragment"
    }
}

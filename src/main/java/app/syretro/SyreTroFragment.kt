/*
 * A dialog fragment that previews up to 20 gallery images in a five-column grid and opens
 * EmojiSoundMainActivity after an interstitial. ConfigKeys are stored in the arguments by
 * newInstance and read again on each use. createBinding wires the title, the Go button, the grid
 * and a LiveData observer on GalleryViewModel. Each gallery update either shows the empty layout
 * or submits the list to GalleryAdapter. Tapping any cell or the Go button shows the interstitial
 * under the emoji_selected placement, then starts the activity.
 */
package app.syretro

import analytics.ScreenTracker
import viewmodels.GalleryViewModel
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.resource.BaseBindingDialogFragment
import app.resource.StringRes
import app.ui.GridSpacingItemDecoration
import app.ui.showNextIfChanged
import com.example.emojisoundmodule.EmojiSoundMainActivity
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.AdUtils
import ui.binding.ModulePreviewBinding

class SyreTroFragment :
    BaseBindingDialogFragment<ModulePreviewBinding>(ModulePreviewBinding::inflate) {
    /**
     * The lazy ViewModelProvider is scoped to this fragment, so the first access creates the model
     * or reuses an existing one.
     */
    val viewModel by lazy { ViewModelProvider(this).get(GalleryViewModel::class.java) }
    /** Kept in the arguments by newInstance, so a re-created fragment reads them back. */
    val configKeys: ConfigKeys get() = BundleCompat.getParcelable(requireArguments(), ConfigKeys.CONFIG_KEY, ConfigKeys::class.java)!!

    companion object {
        /**
         * Create the fragment through this factory: configKeys calls requireArguments, which
         * throws if no arguments were set.
         */
        fun newInstance(configKeys: ConfigKeys): SyreTroFragment {
            return SyreTroFragment().apply { arguments = bundleOf(ConfigKeys.CONFIG_KEY to configKeys) }
        }
    }

    private fun showAdThenOpen() = AdUtils.showInterstitial(
        this,
        configKeys.getInterstitialEnableKey(),
        "emoji_selected"
    ) {
        EmojiSoundMainActivity.start(requireActivity(), configKeys)
    }

    private fun showAdThenOpenEmojiMainScreen() = AdUtils.showInterstitial(
        this,
        configKeys.getInterstitialEnableKey(),
        "emoji_selected"
    ) {
        EmojiSoundMainActivity.start(requireActivity(), configKeys)
    }

    private fun populateGallery(
        binding: ModulePreviewBinding,
        galleryAdapter: GalleryAdapter,
        data: List<GalleryObjects>?
    ) {
        // data must be non-null here. An empty list shows layoutEmpty instead of the recycler.
        if (data!!.isEmpty()) {
            binding.switcher.showNextIfChanged(binding.layoutEmpty)
        } else {
            binding.switcher.showNextIfChanged(binding.switcherRecycler)
            // Only main_path is kept from each GalleryObjects, and take(20) caps the grid, so 35
            // items show as 20 cells.
            val emojiList =
                data.map { it.main_path }.map { GalleryObjectItem(it) }
            galleryAdapter.submitList(
                emojiList.take(20)
            )
        }
    }

    /**
     * A single instance is reused, so the remove-then-add in createBinding leaves only one copy on
     * the recycler.
     */
    private val itemDecoration = GridSpacingItemDecoration(5, 14, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenTracker.logScreen("SyreTroFragment")
    }

    /**
     * With binding?.apply, nothing is wired when binding is null. The cast below expects the
     * layout's recycler to already use a GridLayoutManager.
     */
    override fun createBinding() = binding?.apply {
        // A new adapter is created on each call. Cell taps and btnGo both end in the same
        // ad-then-open flow.
        val adapter = GalleryAdapter(onAddClick = { showAdThenOpen() })
        this.txtTitle.setText(StringRes.emoji_with_sound)
        this.btnGo.setOnClickListener { onSelectClicked(it) }
        (recycler.layoutManager as GridLayoutManager).spanCount = 5
        recycler.adapter = adapter
        recycler.removeItemDecoration(itemDecoration)
        recycler.addItemDecoration(itemDecoration)
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // Each emission runs populateGallery again.
        viewModel.getGalleryItems().observe(viewLifecycleOwner) {
            populateGallery(this, adapter, it)
        }
    }

    private fun onSelectClicked(view: View?) = showAdThenOpenEmojiMainScreen()
}

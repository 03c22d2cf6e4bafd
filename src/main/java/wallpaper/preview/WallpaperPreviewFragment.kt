/*
 * Shows a horizontal carousel of wallpaper thumbnails and opens the wallpaper screen from it,
 * using the ConfigKeys that newInstance stores in the arguments. createBinding wires the views,
 * then collects the view model's wallpapers flow for as long as the view lives. An empty list
 * switches to the empty layout. Otherwise each Wallpaper is wrapped as an ImageSource and
 * submitted to a PreviewAdapter; once the diff is applied, the carousel scrolls to the middle item
 * after a short delay. Tapping the selected item or the go button shows an interstitial through
 * AdUtils and then starts WallpaperActivity.
 */
package wallpaper.preview

import analytics.ScreenTracker
import app.resource.BaseBindingFragment
import app.resource.StringRes
import app.ui.DiffItem
import app.ui.showNextIfChanged
import com.library.wallpaper.ui.WallpaperActivity
import model.Wallpaper
import ui.binding.ModulePreviewBinding
import viewmodel.WallpaperViewModel

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.AdUtils

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import androidx.recyclerview.widget.RecyclerView

import android.view.MotionEvent

class WallpaperPreviewFragment : BaseBindingFragment<ModulePreviewBinding>(ModulePreviewBinding::inflate) {

    /**
     * Kept in the arguments by newInstance, so a re-created fragment reads them back.
     */
    val configKeys: ConfigKeys get() = BundleCompat.getParcelable(requireArguments(), ConfigKeys.CONFIG_KEY, ConfigKeys::class.java)!!
    /**
     * The ViewModelProvider lookup scopes the view model to this fragment, so it outlives view
     * re-creation and the same instance serves each new collector.
     */
    private val viewModel: WallpaperViewModel by lazy {
        ViewModelProvider(this)[WallpaperViewModel::class.java]
    }

    companion object {
        fun newInstance(configKeys: ConfigKeys): WallpaperPreviewFragment {
            val f = WallpaperPreviewFragment()
            f.arguments = bundleOf(ConfigKeys.CONFIG_KEY to configKeys)
            return f
        }
    }

    override fun createBinding(): ModulePreviewBinding? {
        val b = binding ?: return null
        val adapter = PreviewAdapter { onItemSelected(it) }

        b.txtTitle.setText(StringRes.wallpaper)
        // Stops the carousel's parent from intercepting a drag that starts on it, so horizontal
        // swipes stay with the carousel.
        b.carousel.addOnItemTouchListener(ParentTouchListener(b))
        b.btnGo.setOnClickListener { onSelectClicked(it) }
        b.carousel.adapter = adapter
        b.carousel.setOrientation(LinearLayout.HORIZONTAL)

        viewLifecycleOwner.lifecycleScope.launch {
            // A newer list cancels handling of the previous one. The collector stops with the view.
            viewModel.wallpapers.collectLatest { list ->
                if (list.isEmpty()) {
                    b.switcher.showNextIfChanged(b.layoutEmpty)
                } else {
                    b.switcher.showNextIfChanged(b.switcherRecycler)
                    b.switcherRecycler.showNextIfChanged(b.carousel)
                    val mapped = list.map { ImageSource(it) }
                    adapter.submitList(mapped) { ThumbnailLoader.postScrollToCenter(b, list) }
                }
            }
        }
        return b
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenTracker.logScreen("WallpaperPreviewFragment")
    }

    private fun onItemSelected(position: Int) {
        val b = binding ?: return
        // A tap on the item the carousel reports as selected goes on to the wallpaper screen; any
        // other tap only scrolls to that item.
        if (b.carousel.getSelectedPosition() == position) {
            AdUtils.showInterstitial(this, configKeys.interstitialEnableKey, "wallpaper_item_select") { launchWallpaper() }
        } else {
            b.carousel.smoothScrollToPosition(position)
        }
    }

    private fun launchWallpaper() {
        WallpaperActivity.start(requireActivity(), configKeys)
    }

    private fun onSelectClicked(v: View?) {
        AdUtils.showInterstitial(this, configKeys.interstitialEnableKey, "wallpaper_item_select") {
            launchWallpaper()
        }
    }

    private class ParentTouchListener(private val b: ModulePreviewBinding) : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) b.carousel.parent?.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves every event with the carousel itself; the listener only uses
            // ACTION_DOWN to block the parent.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {}
    }

    private object ThumbnailLoader {
        fun postScrollToCenter(b: ModulePreviewBinding, list: List<*>) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ scrollToCenter(b, list) }, 100)
        }

        fun scrollToCenter(b: ModulePreviewBinding, list: List<*>) {
            // Integer division picks the middle: 5 items scroll to position 2, and 4 items also
            // scroll to 2.
            val center = list.size / 2
            b.carousel.smoothScrollToPosition(center)
        }
    }

    private class ImageSource(private val source: Wallpaper) : DiffItem {
        /**
         * The wallpaper's url is the value the adapter hands to Glide.
         */
        override fun get(): String = source.url
    }
}

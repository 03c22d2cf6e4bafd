/*
 * Fills the inherited image grid from RandomViewModel.images and opens the preview for a tapped
 * image.
 */
package image

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.library.wallpaper.ui.home.HomePagerFragmentDirections
import imagelist.BaseImageListFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.Image
import utils.safeNavigateTo

/**
 * The Random tab: photos of any category; a tap opens the preview.
 */
class ImageLoadTarget : BaseImageListFragment() {

    private val viewModel: RandomViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it
            // returns; collectLatest drops work on a list once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.images.collectLatest { imageAdapter.submitList(it) }
            }
        }
    }

    override fun onImageSelected(image: Image) {
        safeNavigateTo(HomePagerFragmentDirections) {
            toPreviewFragment(imageUrl = image.url, id = image.id)
        }
    }

    /**
     * Returning true lets the base adapter's taps reach onImageSelected.
     */
    override fun isSelectable(): Boolean = true
}

/*
 * Shows the images of one category: the category comes from the navigation arguments, the view
 * model's image flow feeds the base list's adapter, and picking an image navigates to the preview
 * screen with its id and url.
 */
package com.library.wallpaper.ui.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import imagelist.BaseImageListFragment
import imagelist.ImageCategoryFragmentArgs
import imagelist.ImageCategoryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.Image
import utils.safeNavigateTo

class ImageCategoryFragment : BaseImageListFragment() {
    private val viewModel: ImageCategoryViewModel by viewModels()

    private val args: ImageCategoryFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCategory(args.category)
        // The scope is tied to the view's lifecycle, not the fragment's, so collection ends when
        // the view is destroyed and a recreated view starts its own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collect only while the view is at least started
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.images.collectLatest { images ->
                    imageAdapter.submitList(images)
                }
            }
        }
    }

    override fun onImageSelected(image: Image) {
        // The block calls the companion factory toPreviewFragment, which wraps the image's url and
        // id in a navigation action.
        safeNavigateTo(ImageCategoryFragmentDirections) {
            toPreviewFragment(id = image.id, imageUrl = image.url)
        }
    }

    override fun isSelectable(): Boolean = true
}

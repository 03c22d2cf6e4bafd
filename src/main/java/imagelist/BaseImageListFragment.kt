/*
 * Base grid screen: inflates the list, keeps favourite marks in step with tokenProvider, and hands
 * taps to subclasses. Subclasses opt in by overriding isSelectable and onImageSelected, and inject
 * routes each known subclass to its own injector method.
 */
package imagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseFragment
import com.library.wallpaper.ui.list.ImageCategoryFragment
import databinding.WallpaperImageListBinding
import favorites.TokenProvider
import image.ImageLoadTarget
import injection.WallpaperFragmentInjector
import kotlinx.coroutines.launch
import model.Image
import search.SearchTask

/**
 * A grid of images. Favourite images carry a mark; a tap reaches onImageSelected only where the
 * subclass makes the list selectable.
 */
abstract class BaseImageListFragment : BaseFragment() {

    /**
     * Must be set before onViewCreated reads it; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tokenProvider: TokenProvider

    /**
     * isSelectable is checked at tap time, so a subclass's override applies to every click.
     */
    val imageAdapter = ImageAdapter { image -> if (isSelectable()) onImageSelected(image) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = WallpaperImageListBinding.inflate(inflater, container, false)
        binding.list.adapter = imageAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each favourites emission becomes a set of ids; the adapter rebinds rows only
                // when that set differs from the last one.
                tokenProvider.getAll().collect { favorites ->
                    imageAdapter.setFavoriteIds(favorites.mapTo(HashSet()) { it.id })
                }
            }
        }
    }

    /** Names the shown list after its category, for screen readers. */
    fun setCategory(category: String) {
        view?.contentDescription = category
    }

    open fun onImageSelected(image: Image) {}

    open fun isSelectable(): Boolean = false

    override fun inject() {
        // The flag makes repeated calls inject only once.
        if (!injected) {
            injected = true
            val injector = generatedComponent() as WallpaperFragmentInjector
            // Only these three types are injected; any other subclass passes through untouched.
            when (this) {
                is ImageCategoryFragment -> injector.injectImageCategory(this)
                is ImageLoadTarget -> injector.injectImageLoadTarget(this)
                is SearchTask -> injector.injectSearch(this)
            }
        }
    }
}

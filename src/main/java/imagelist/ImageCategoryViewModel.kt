/*
 * Loads one category's photos through api and exposes them as a StateFlow; the category comes from
 * the SavedStateHandle under the key category.
 */
package imagelist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.library.wallpaper.remote.Api
import com.library.wallpaper.remote.ApiSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import model.Image
import timber.log.Timber

/**
 * The photos of one category, asked once per screen; the category is the destination's argument.
 * The graph also hands it the favourites DAO, which the list marks come from in the fragment.
 */
@HiltViewModel
class ImageCategoryViewModel @Inject constructor(
    @Suppress("UNUSED_PARAMETER") tokenProvider: TokenProvider,
    savedStateHandle: SavedStateHandle,
    private val api: Api
) : ViewModel() {

    /**
     * A missing category key throws IllegalStateException while the view model is being built.
     */
    private val category: String = checkNotNull(savedStateHandle["category"])

    // Empty until the answer arrives, and empty when the request fails.
    val images: StateFlow<List<Image>> = flow {
        // The flow emits once, and Lazily keeps the value, so the request runs only at the first
        // collector for this view model.
        emit(api.getImageList(ApiSettings.key(), category, "photo").toImages())
    }.catch { e ->
        Timber.e(e, "Images of %s not loaded", category)
        // The error is logged together with the category name.
        emit(emptyList())
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}

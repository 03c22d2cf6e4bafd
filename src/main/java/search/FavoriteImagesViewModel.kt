/*
 * Maps each favourite row from TokenProvider.getAll into an Image of its id and image url, and
 * emits a new list whenever that source emits.
 */
package search

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.Image

/**
 * The favourite images, following the fav table.
 */
@HiltViewModel
class FavoriteImagesViewModel @Inject constructor(tokenProvider: TokenProvider) : ViewModel() {
    val images: Flow<List<Image>> =
        tokenProvider.getAll().map { favorites -> favorites.map { Image(it.id, it.imageUrl) } }
}

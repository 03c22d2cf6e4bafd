/*
 * Backs one image preview. imageUrl and id are read from the SavedStateHandle at construction, and
 * the favourite flag is TokenProvider's flow for that id, kept as a StateFlow in viewModelScope.
 * The wallpaper setters download the image and hand it to WallpaperManager. toggleFavorite reads
 * that flag to choose between delete and insert, and setWallpaper reports its progress through
 * isLoading.
 */
package common

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.library.wallpaper.data.local.EFavorite
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import favorites.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * State of the image preview: the favourite flag of the previewed image and the wallpaper setting.
 * The image comes from the preview destination's arguments.
 */
@HiltViewModel
class ChatRepository @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val tokenProvider: TokenProvider
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when a key is absent, so the view model cannot be
     * created without both arguments.
     */
    private val imageUrl: String = checkNotNull(savedStateHandle["imageUrl"])
    private val id: Long = checkNotNull(savedStateHandle["id"])

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // null until the table has answered
    val isFavorite: StateFlow<Boolean?> =
        tokenProvider.isFavorite(id).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * While the flow has not yet answered, a tap does nothing; otherwise it flips the row, and the
     * flow's next emission flips the flag.
     */
    fun toggleFavorite() {
        viewModelScope.launch {
            when (isFavorite.value) {
                true -> tokenProvider.delete(id)
                false -> tokenProvider.insert(EFavorite(id, imageUrl))
                null -> Unit
            }
        }
    }

    /** Sets the image on the home screen. */
    fun setHomeScreen() = setWallpaper(WallpaperManager.FLAG_SYSTEM)

    /** Sets the image on the lock screen. */
    fun setLockScreen() = setWallpaper(WallpaperManager.FLAG_LOCK)

    /** Sets the image on both screens. */
    fun setBothScreens() = setWallpaper(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)

    private fun setWallpaper(which: Int) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                withContext(Dispatchers.IO) {
                    // submit().get() blocks until Glide has the bitmap, which is why this runs on
                    // Dispatchers.IO.
                    val bitmap = Glide.with(context).asBitmap().load(imageUrl).submit().get()
                    WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cleared view model stops here rather than
                // logging it as a failed download.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Wallpaper not set from %s", imageUrl)
            } finally {
                // finally clears isLoading on success, failure and cancellation alike.
                _isLoading.value = false
            }
        }
    }
}

/*
 * Exposes one list of random photos as a StateFlow that starts empty.
 */
package image

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.library.wallpaper.remote.Api
import com.library.wallpaper.remote.ApiSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import model.Image
import timber.log.Timber
import utils.NetworkChecker

/**
 * Photos of any category for the Random tab, asked once while the network is up.
 */
@HiltViewModel
class RandomViewModel @Inject constructor(
    private val api: Api,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Lazily starts the request at the first collector and keeps the result for the view model's
     * life, so returning to the tab asks nothing again.
     */
    val images: StateFlow<List<Image>> = flow {
        // Offline, the list stays empty and no request is made.
        emit(if (NetworkChecker.check(context)) api.getRandomImage(ApiSettings.key(), "photo").toImages() else emptyList())
    }.catch { e ->
        Timber.e(e, "Random images not loaded")
        // A failed request is logged and leaves the list empty instead of ending the flow with an
        // error.
        emit(emptyList())
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}

/*
 * Fetches one batch of photo wallpapers when wallpapers is first collected and keeps it for the
 * view model's life. The Api comes from the application's Dagger component. The application must
 * therefore be a BaseApplication whose component is that implementation, or construction throws
 * ClassCastException.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.di.BaseApplication
import app.di.DaggerAppComponent
import com.library.wallpaper.remote.Api
import com.library.wallpaper.remote.ApiSettings
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import model.Wallpaper
import timber.log.Timber

/**
 * The preview card's wallpapers: photos of any category from the graph's Api, asked once; empty when
 * the request fails.
 */
class WallpaperViewModel(application: Application) : AndroidViewModel(application) {

    private val api = ((application as BaseApplication).generatedComponent() as DaggerAppComponent.AppComponentImpl).apiProvider.get() as Api

    /**
     * Lazily starts the request with the first collector and runs it only once; until it ends, and
     * after a failure, the value is the empty list.
     */
    val wallpapers: StateFlow<List<Wallpaper>> = flow {
        emit(api.getRandomImage(ApiSettings.key(), "photo").toImages().map { Wallpaper(it.url) })
    }.catch { e ->
        Timber.e(e, "Wallpapers not loaded")
        emit(emptyList())
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}

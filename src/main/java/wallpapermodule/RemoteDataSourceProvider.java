/*
 * Hands the graph the Api built by the module's provideApi from the given Retrofit, and throws if
 * that method returns null.
 */
package wallpapermodule;

import com.library.wallpaper.remote.Api;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RemoteDataSourceProvider {
    public static Api create(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideApi(retrofit));
    }
}

/*
 * Hands the graph the module's OkHttpClient, and throws if it is null. RepositoryProvider builds
 * its Retrofit with this client.
 */
package wallpapermodule;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ServiceProvider {
    public static OkHttpClient create(NetworkModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient());
    }
}

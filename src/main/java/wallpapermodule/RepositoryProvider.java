/*
 * Hands the graph the Retrofit built by the module from the given OkHttpClient and Gson, and
 * throws if the result is null. That Retrofit is the one RemoteDataSourceProvider turns into the
 * Api.
 */
package wallpapermodule;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RepositoryProvider {
    public static Retrofit create(NetworkModule module, OkHttpClient client, Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(client, gson));
    }
}

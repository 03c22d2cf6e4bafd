/*
 * Provides the network chain in dependency order: a default OkHttpClient and Gson feed
 * provideRetrofit, and the resulting Retrofit creates the Api implementation.
 */
package wallpapermodule

import com.google.gson.Gson
import com.library.wallpaper.remote.Api
import com.library.wallpaper.remote.ApiSettings
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient()
    }

    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * baseUrl throws IllegalArgumentException for a URL whose path does not end in a slash, and
     * Gson converts every request and response body.
     */
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    fun provideApi(retrofit: Retrofit): Api {
        return retrofit.create(Api::class.java)
    }
}

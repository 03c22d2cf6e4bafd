/*
 * Retrofit interface for two GET requests to api/, both sending key and image_type, with
 * getImageList also sending category; the Continuation parameter makes each a Kotlin suspend call
 * yielding an ApiObject.
 */
package com.library.wallpaper.remote;

import com.library.wallpaper.data.model.ApiObject;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Api {

    @GET("api/")
    Object getImageList(
            @Query("key")String key,
            @Query("category") String category,
            @Query("image_type") String imageType,
            Continuation<? super ApiObject> continuation
    );

    @GET("api/")
    Object getRandomImage(
            @Query("key")String key,
            @Query("image_type") String imageType,
            Continuation<? super ApiObject> continuation
    );

}

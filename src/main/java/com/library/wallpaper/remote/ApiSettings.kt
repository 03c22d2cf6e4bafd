/*
 * Reads the image service's base URL and key from JVM system properties on every call, so a
 * property set later takes effect on the next read.
 */
package com.library.wallpaper.remote

/**
 * Where the image search is asked and with which key. Both are system properties; the base URL
 * defaults to the local stand-in server's address.
 */
object ApiSettings {
    /**
     * The property names are public so other code can set the values these getters read.
     */
    const val BASE_URL_PROPERTY = "wallpaper.api.base"
    const val KEY_PROPERTY = "wallpaper.api.key"

    /**
     * The fallback ends with a slash, which relative paths such as those in CallScreenViewModel
     * are joined onto directly.
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: "http://127.0.0.1:8080/"

    @JvmStatic
    fun key(): String = System.getProperty(KEY_PROPERTY) ?: ""
}

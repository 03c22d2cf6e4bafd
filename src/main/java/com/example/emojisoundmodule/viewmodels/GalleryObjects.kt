/*
 * Holds a gallery entry's title and path; the bitmap is transient, so serialization skips it.
 */
package com.example.emojisoundmodule.viewmodels

import android.graphics.Bitmap

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class GalleryObjects(
    val title: String? = null,
    val main_path: String,
    @Transient val image: Bitmap? = null
): Serializable

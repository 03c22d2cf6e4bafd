/*
 * Holds the decoded image search answer and turns its hits into the app's Image values.
 */
package com.library.wallpaper.data.model

import model.Image

/**
 * Body of the image search answer: {total, totalHits, hits:[...]}.
 */
data class ApiObject(
    val total: Int = 0,
    val totalHits: Int = 0,
    val hits: List<Hit> = emptyList()
) {
    // The large image where the answer has one, else the web-sized one; hits with neither are dropped.
    fun toImages(): List<Image> = hits.mapNotNull { hit ->
        (hit.largeImageURL ?: hit.webformatURL)?.let { Image(hit.id, it) }
    }
}

/**
 * One search result. toImages uses only id, largeImageURL and webformatURL, so a hit with only
 * webformatURL maps to an Image with that url.
 */
data class Hit(
    val id: Long = 0,
    val previewURL: String? = null,
    val webformatURL: String? = null,
    val largeImageURL: String? = null,
    val type: String? = null,
    val tags: String? = null,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0
)

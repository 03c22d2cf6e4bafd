package model

/**
 * One remote image: its id at the image service and the url it is loaded from.
 */
data class Image(val id: Long, val url: String)

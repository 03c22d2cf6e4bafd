package model

/**
 * One wallpaper of the preview card, loaded by its url.
 */
data class Wallpaper(val url: String)

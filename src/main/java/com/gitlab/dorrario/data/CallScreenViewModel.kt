/*
 * Builds the default background list once per view model, prefixing each relative path with the
 * image server's base URL and keeping each entry's video flag.
 */
package com.gitlab.dorrario.data

import androidx.lifecycle.ViewModel
import com.library.wallpaper.remote.ApiSettings

/**
 * The default call backgrounds: files on the image server, each with whether it is a video.
 */
class CallScreenViewModel : ViewModel() {
    /**
     * With a base B, the first entry becomes B followed by img/backgrounds/101.png, paired with
     * false.
     */
    val backgrounds: List<Pair<String, Boolean>> = DEFAULTS.map { (path, video) -> ApiSettings.baseUrl() + path to video }

    private companion object {
        val DEFAULTS = listOf(
            "img/backgrounds/101.png" to false,
            "img/backgrounds/102.png" to false,
            "img/nature/201.png" to false,
            "img/callscreen/loop.mp4" to true,
        )
    }
}

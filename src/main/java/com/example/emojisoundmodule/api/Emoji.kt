/*
 * Serializable holder pairing an emoji name with its gif value.
 */
package com.example.emojisoundmodule.api

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Emoji(
    var name: String,
    var gif: String
) : Serializable

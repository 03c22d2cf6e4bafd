/*
 * Serializable sound sample, a file path plus name, passed through navigation bundles.
 */
package com.example.emojisoundmodule.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SampleSound(val soundPath: String, val soundName: String) : Serializable

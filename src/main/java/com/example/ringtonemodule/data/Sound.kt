package com.example.ringtonemodule.data

/**
 * One sound of the ringtone module: its name and the path of its file on the device.
 */
data class Sound(val name: String, val soundUri: String)

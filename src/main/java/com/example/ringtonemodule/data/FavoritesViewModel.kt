/*
 * Holds the favourites list in LiveData and mirrors every change into one JSON string in shared
 * preferences. The list is loaded once, at construction. Add and remove build a new list, write
 * it, then publish it, so observers and storage stay in step.
 */
package com.example.ringtonemodule.data

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.json.JSONArray
import org.json.JSONObject

/**
 * The favourite sounds, each once, kept in the app's preferences so they outlive the app.
 */
class FavoritesViewModel(application: Application) : AndroidViewModel(application) {

    private val prefs = application.getSharedPreferences("ringtone_favorites", Context.MODE_PRIVATE)
    private val favorites = MutableLiveData(read())

    fun favoriteSounds(): LiveData<List<Sound>> = favorites

    fun addFavorite(sound: Sound) {
        val now = favorites.value.orEmpty()
        // Equality is the data class's, so a sound with the same name and path is never added
        // twice.
        if (sound !in now) save(now + sound)
    }

    fun removeFavorite(sound: Sound) = save(favorites.value.orEmpty() - sound)

    private fun save(sounds: List<Sound>) {
        val json = JSONArray(sounds.map { JSONObject().put("name", it.name).put("uri", it.soundUri) })
        prefs.edit().putString(KEY, json.toString()).apply()
        favorites.value = sounds
    }

    private fun read(): List<Sound> {
        val json = JSONArray(prefs.getString(KEY, "[]"))
        // Each element must hold name and uri strings; getString throws JSONException otherwise.
        return (0 until json.length()).map { json.getJSONObject(it).run { Sound(getString("name"), getString("uri")) } }
    }

    private companion object {
        const val KEY = "sounds"
    }
}

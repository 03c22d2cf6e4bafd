/*
 * Wraps the screen_table DAO for the UI and moves every call onto the IO dispatcher. The lookup
 * suspends until the row is read. Insert and update are launched in viewModelScope and return at
 * once, so they are tied to the view model's lifetime.
 */
package com.gitlab.dorrario.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.gitlab.dorrario.objects.RoomObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The contacts' own backgrounds (screen_table).
 */
class ScreenViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Uses the shared database from getInstance.
     */
    private val dao = ScreenDatabase.getInstance(application).roomObjectDao()

    /** The row of [telNo], or null; read once. */
    suspend fun findRoomObject(telNo: String): RoomObject? = withContext(Dispatchers.IO) { dao.findByName(telNo) }

    fun insertRoomObject(roomObject: RoomObject) {
        viewModelScope.launch(Dispatchers.IO) { dao.insert(roomObject) }
    }

    fun updateRoomObject(backgroundPath: String, telNo: String, isVideo: Boolean) {
        // The DAO takes the number first and the path second, while this method takes the path
        // first.
        viewModelScope.launch(Dispatchers.IO) { dao.update(telNo, backgroundPath, isVideo) }
    }
}

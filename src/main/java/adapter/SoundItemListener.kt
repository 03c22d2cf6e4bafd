/*
 * Calls that SoundAdapter's rows make when the row, its menu or its heart is tapped.
 */
package adapter

import com.example.ringtonemodule.data.Sound

/**
 * What a sound row reports: a tap on the row, its menu, and its heart with the new favourite state.
 */
interface SoundItemListener {
    /**
     * position is the adapter position read at the moment of the tap.
     */
    fun onSoundClick(sound: Sound, position: Int)
    fun onSoundMenu(sound: Sound)
    fun onSoundFavoriteToggled(sound: Sound, favorite: Boolean)
}

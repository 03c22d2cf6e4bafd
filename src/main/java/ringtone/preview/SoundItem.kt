/*
 * The row model for the sound grid, built from Sound by fromSound. It has value equality over name
 * and soundUri, plus the DiffUtil callback SoundAdapter diffs with.
 */
package ringtone.preview

import androidx.recyclerview.widget.DiffUtil
import com.example.ringtonemodule.data.Sound

class SoundItem(var name: String, val soundUri: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundItem) return false

        if (name != other.name) return false
        if (soundUri != other.soundUri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // This is the usual 31-multiplier combine, so swapping name and soundUri gives a different
        // hash.
        result = 31 * result + soundUri.hashCode()
        return result
    }

    override fun toString(): String {
        return "SoundItem(name=$name, soundUri=$soundUri)"
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SoundItem>() {
            // Identity is hashCode equality over both fields, so renaming a sound with the same
            // soundUri counts as a different item and is removed and re-inserted rather than
            // changed in place.
            override fun areItemsTheSame(oldItem: SoundItem, newItem: SoundItem) =
                newItem.hashCode() == oldItem.hashCode()

            // The contents check compares only soundUri, and it runs only after the hashes have
            // matched.
            override fun areContentsTheSame(oldItem: SoundItem, newItem: SoundItem) =
                newItem.soundUri == oldItem.soundUri
        }

        fun fromSound(sound: Sound): SoundItem = SoundItem(sound.name, sound.soundUri)
    }
}

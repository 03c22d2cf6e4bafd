/*
 * Builds the navigation action that leads from the add-voice screen to the emoji recording screen
 * and carries an optional SampleSound. The companion factory creates an ActionToEmojiRecordSound.
 * Its arguments getter packs the sound into a new Bundle under "sampleSound". Equality and hashing
 * depend only on that sound.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.example.emojisoundmodule.data.SampleSound
import app.res.Ids
import java.io.Serializable

abstract class AddVoiceFragmentDirections private constructor() {
  public companion object {
    public fun toEmojiRecordSoundFragment(sampleSound: SampleSound? = null): NavDirections =
        ActionToEmojiRecordSound(sampleSound)
  }

  public class ActionToEmojiRecordSound(
    public val sampleSound: SampleSound?,
  ) : NavDirections {
    public override val actionId: Int = Ids.action_addVoiceFragment_to_emojiRecordSoundFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a SampleSound implementing both interfaces is stored as
        // Parcelable, and one implementing neither leaves the Bundle empty.
        if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
          result.putParcelable("sampleSound", this.sampleSound as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
          result.putSerializable("sampleSound", this.sampleSound as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToEmojiRecordSound) return false
      if (this.sampleSound != other.sampleSound) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null sound hashes to 0, which keeps this consistent with equals, where two null sounds
      // are equal.
      return sampleSound?.hashCode() ?: 0
    }

    public override fun toString(): String =
        "ActionAddVoiceFragmentToEmojiRecordSoundFragment(sampleSound=" + sampleSound + ")"
  }
}

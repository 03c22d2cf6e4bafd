/*
 * Builds the single navigation request from record-sound to record-edit. It carries one required
 * SampleSound, which the arguments getter stores in a fresh Bundle under "sampleSound". The
 * request is packed as Parcelable or Serializable, depending on which interface the declared
 * SampleSound class implements.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.Ids
import com.example.emojisoundmodule.data.SampleSound
import java.io.Serializable

class RecordSoundDirections private constructor() {
  companion object {
    /**
     * The parameter is non-null, unlike the nullable sampleSound taken by the edit-video
     * factories, so a value must always be supplied.
     */
    fun toRecordEditFragment(sampleSound: SampleSound): NavDirections =
        RecordSoundToRecordEditAction(sampleSound)
  }

  class RecordSoundToRecordEditAction(
    public val sampleSound: SampleSound
  ) : NavDirections {
    public override val actionId: Int = Ids.action_emojiRecordSoundFragment_to_recordEditFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The cast is to the non-null Parcelable, which fits because sampleSound can't be null here.
      // The branch is decided by the declared class, so every instance takes the same path.
      if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
        result.putParcelable("sampleSound", this.sampleSound as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
        result.putSerializable("sampleSound", this.sampleSound as Serializable)
      } else {
        // Thrown on each read of arguments if SampleSound implements neither interface. Building
        // the action itself still succeeds.
        throw UnsupportedOperationException(SampleSound::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is RecordSoundToRecordEditAction) {
        return false
      }
      // Equality and hashCode both use only sampleSound, so they stay consistent as long as
      // SampleSound's own equals and hashCode agree.
      if (this.sampleSound != other.sampleSound) return false
      return true
    }

    public override fun hashCode(): Int {
      return sampleSound.hashCode()
    }

    public override fun toString(): String = "ActionEmojiRecordSoundFragmentToRecordEditFragment(sampleSound=${sampleSound})"
  }
}

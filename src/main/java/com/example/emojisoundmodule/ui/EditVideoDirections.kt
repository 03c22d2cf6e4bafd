/*
 * Builds the navigation requests that leave the edit-video screen, in the same way as the
 * create-emoji directions but with their own action ids. Add-voice needs no arguments. Preview
 * packs the given video URI string into a Bundle under the key "videoUri".
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.res.Ids

class EditVideoDirections private constructor() {
  companion object {
    fun toAddVoiceFragment(): NavDirections =
        ActionOnlyNavDirections(Ids.action_editVideoFragment_to_addVoiceFragment)

    fun toPreviewFragment(videoUri: String): NavDirections =
        ActionEditVideoFragmentToPreviewFragment(videoUri)
  }

  class ActionEditVideoFragmentToPreviewFragment(
    public val videoUri: String
  ) : NavDirections {
    public override val actionId: Int = Ids.action_editVideoFragment_to_previewFragment

    /**
     * The getter runs on each access and returns a separate Bundle each time.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("videoUri", this.videoUri)
      return result
    }

    /**
     * Two instances are equal only if both are this exact class and hold the same videoUri; a
     * create-emoji preview action with the same URI is a different class, so it never compares
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionEditVideoFragmentToPreviewFragment) {
        return false
      }
      if (this.videoUri != other.videoUri) return false
      return true
    }

    public override fun hashCode(): Int {
      return videoUri.hashCode()
    }

    public override fun toString(): String =
        "ActionEditVideoFragmentToPreviewFragment(videoUri=${videoUri})"
  }
}

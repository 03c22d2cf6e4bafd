/*
 * Builds the navigation requests that leave the view-all screen: to edit-video with a gallery
 * object, a sample sound and two flags, or to create-emoji with no arguments. The edit action
 * packs its fields into a fresh Bundle each time arguments is read. It uses the same
 * Parcelable-then-Serializable selection as the other edit-video actions.
 */
package com.example.emojisoundmodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.res.Ids
import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import java.io.Serializable

class ViewAllDirections private constructor() {
  companion object {
    fun toEditVideoFragment(
      galleryObject: GalleryObjects?,
      isVoice: Boolean,
      sampleSound: SampleSound?,
      isPhoto: Boolean,
    ): NavDirections = ViewAllToEditVideoAction(galleryObject, isVoice, sampleSound, isPhoto)

    /**
     * The argument-free create-emoji route is built from its id alone through
     * ActionOnlyNavDirections.
     */
    fun toCreateEmojiFragment(): NavDirections =
        ActionOnlyNavDirections(Ids.action_viewAllFragment_to_createEmojiFragment)
  }

  class ViewAllToEditVideoAction(
    public val galleryObject: GalleryObjects?,
    public val isVoice: Boolean,
    public val sampleSound: SampleSound?,
    public val isPhoto: Boolean,
  ) : NavDirections {
    public override val actionId: Int = Ids.action_viewAllFragment_to_editVideoFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The interface test is made on the class GalleryObjects, not on the value. Both nullable
      // fields may be null and are then stored as null under their keys.
      if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
        result.putParcelable("galleryObject", this.galleryObject as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
        result.putSerializable("galleryObject", this.galleryObject as Serializable?)
      } else {
        throw UnsupportedOperationException(GalleryObjects::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isVoice", this.isVoice)
      if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
        result.putParcelable("sampleSound", this.sampleSound as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
        result.putSerializable("sampleSound", this.sampleSound as Serializable?)
      } else {
        // If SampleSound has neither interface, the exception is thrown after galleryObject and
        // isVoice have already been put into the local Bundle. That Bundle is discarded and never
        // returned.
        throw UnsupportedOperationException(SampleSound::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isPhoto", this.isPhoto)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Only another ViewAllToEditVideoAction can be equal, and only when all four fields match by
      // ==.
      if (other !is ViewAllToEditVideoAction) {
        return false
      }
      if (this.galleryObject != other.galleryObject) return false
      if (this.isVoice != other.isVoice) return false
      if (this.sampleSound != other.sampleSound) return false
      if (this.isPhoto != other.isPhoto) return false
      return true
    }

    /**
     * Each field is folded in with a factor of 31, and nulls count as 0. Example: a non-null
     * galleryObject with hash 5, isVoice=true, a null sampleSound and isPhoto=false gives 5, then
     * 31*5+1231=1386, then 31*1386=42966, then 31*42966+1237=1333183.
     */
    public override fun hashCode(): Int {
      var result = galleryObject?.hashCode() ?: 0
      result = 31 * result + (isVoice.hashCode())
      result = 31 * result + (sampleSound?.hashCode() ?: 0)
      result = 31 * result + (isPhoto.hashCode())
      return result
    }

    public override fun toString(): String = "ActionViewAllFragmentToEditVideoFragment(galleryObject=${galleryObject}, isVoice=${isVoice}, sampleSound=${sampleSound}, isPhoto=${isPhoto})"
  }
}

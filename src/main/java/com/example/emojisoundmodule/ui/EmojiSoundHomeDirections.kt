/*
 * Builds the navigation requests that leave the emoji-sound home screen: to edit-video, to
 * view-all and to create-emoji. The first two return action objects whose arguments getter writes
 * the constructor values into a fresh Bundle each time it is read. The create-emoji route carries
 * only its action id. Field packing, equality and hashing match the gallery-picker actions, but
 * each class here has its own action id and is a distinct type.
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

class EmojiSoundHomeDirections private constructor() {
  companion object {
    fun toEditVideoFragment(
      galleryObject: GalleryObjects?,
      isVoice: Boolean,
      sampleSound: SampleSound?,
      isPhoto: Boolean,
    ): NavDirections = EmojiSoundHomeToEditVideoAction(galleryObject, isVoice, sampleSound, isPhoto)

    fun toViewAllFragment(
      isVideo: Boolean,
      isPhoto: Boolean,
      isHome: Boolean,
    ): NavDirections = EmojiSoundHomeToViewAllAction(isVideo, isPhoto, isHome)

    /**
     * ActionOnlyNavDirections is used because this route takes no arguments, so only the id from
     * Ids is supplied.
     */
    fun toCreateEmojiFragment(): NavDirections =
        ActionOnlyNavDirections(Ids.action_emojiSoundHomeFragment_to_createEmojiFragment)
  }

  class EmojiSoundHomeToEditVideoAction(
    public val galleryObject: GalleryObjects?,
    public val isVoice: Boolean,
    public val sampleSound: SampleSound?,
    public val isPhoto: Boolean,
  ) : NavDirections {
    public override val actionId: Int = Ids.action_emojiSoundHomeFragment_to_editVideoFragment

    /**
     * Storage is chosen by whether the declared class GalleryObjects or SampleSound implements
     * Parcelable, then Serializable. The reflective check doesn't depend on the field values, so a
     * null value still goes through the chosen put call and is stored as null.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
        result.putParcelable("galleryObject", this.galleryObject as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GalleryObjects::class.java)) {
        result.putSerializable("galleryObject", this.galleryObject as Serializable?)
      } else {
        // Reached only when GalleryObjects implements neither interface. In that case every read
        // of arguments throws, and nothing after this point is written.
        throw UnsupportedOperationException(GalleryObjects::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isVoice", this.isVoice)
      // This check runs only after galleryObject has been stored and isVoice written, so the keys
      // are always filled in the order shown.
      if (Parcelable::class.java.isAssignableFrom(SampleSound::class.java)) {
        result.putParcelable("sampleSound", this.sampleSound as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SampleSound::class.java)) {
        result.putSerializable("sampleSound", this.sampleSound as Serializable?)
      } else {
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
      // The is-check ties equality to this exact class. A gallery-picker or view-all edit action
      // holding identical fields is still unequal.
      if (other !is EmojiSoundHomeToEditVideoAction) {
        return false
      }
      if (this.galleryObject != other.galleryObject) return false
      if (this.isVoice != other.isVoice) return false
      if (this.sampleSound != other.sampleSound) return false
      if (this.isPhoto != other.isPhoto) return false
      return true
    }

    /**
     * Example with galleryObject=null, isVoice=false, sampleSound=null, isPhoto=true: 0, then
     * 1237, then 31*1237+0=38347, then 31*38347+1231=1189988.
     */
    public override fun hashCode(): Int {
      var result = galleryObject?.hashCode() ?: 0
      result = 31 * result + (isVoice.hashCode())
      result = 31 * result + (sampleSound?.hashCode() ?: 0)
      result = 31 * result + (isPhoto.hashCode())
      return result
    }

    public override fun toString(): String = "ActionEmojiSoundHomeFragmentToEditVideoFragment(galleryObject=${galleryObject}, isVoice=${isVoice}, sampleSound=${sampleSound}, isPhoto=${isPhoto})"
  }

  class EmojiSoundHomeToViewAllAction(
    public val isVideo: Boolean,
    public val isPhoto: Boolean,
    public val isHome: Boolean,
  ) : NavDirections {
    public override val actionId: Int = Ids.action_emojiSoundHomeFragment_to_viewAllFragment

    /**
     * The three flags are written under "isVideo", "isPhoto" and "isHome". These key strings are
     * the only link to whatever reads the Bundle.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isVideo", this.isVideo)
      result.putBoolean("isPhoto", this.isPhoto)
      result.putBoolean("isHome", this.isHome)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is EmojiSoundHomeToViewAllAction) {
        return false
      }
      if (this.isVideo != other.isVideo) return false
      if (this.isPhoto != other.isPhoto) return false
      if (this.isHome != other.isHome) return false
      return true
    }

    /**
     * The fields are combined in declaration order, so swapping the isVideo and isHome values
     * usually changes the hash even though the set of values is the same.
     */
    public override fun hashCode(): Int {
      var result = isVideo.hashCode()
      result = 31 * result + (isPhoto.hashCode())
      result = 31 * result + (isHome.hashCode())
      return result
    }

    public override fun toString(): String = "ActionEmojiSoundHomeFragmentToViewAllFragment(isVideo=${isVideo}, isPhoto=${isPhoto}, isHome=${isHome})"
  }
}

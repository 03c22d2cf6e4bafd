/*
 * Callback interfaces that adapters use to report row actions to their host. Each carries the
 * tapped object, except onPlaySample, which passes a possibly null view and a position.
 */
package app.sounds.gallery

import com.example.emojisoundmodule.data.SampleSound
import com.example.emojisoundmodule.viewmodels.GalleryObjects
import android.view.View

/** A tap on a GalleryAdapter row. */
interface GalleryObjectsListener {
    fun onGalleryObjectClick(galleryObjects: GalleryObjects)
}

/** A tap on an ImageAdapter row. */
interface OnGalleryClickListener {
    fun onGalleryClick(galleryObjects: GalleryObjects)
}

/** SoundAdapter's add button and play check box of a row. */
interface SampleSoundListener {
    fun onAddSample(sampleSound: SampleSound)

    fun onPlaySample(view: View?, position: Int)
}

/*
 * Holds one gallery image path, plus the DiffUtil callback that lets ListAdapter match old and new
 * lists by that path.
 */
package app.syretro

import androidx.recyclerview.widget.DiffUtil

data class GalleryObjectItem(
    val path: String,
) {
    companion object {
        /*Differ Callback*/
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GalleryObjectItem>() {
            override fun areItemsTheSame(
                oldItem: GalleryObjectItem,
                newItem: GalleryObjectItem
            ): Boolean {
                return newItem.path == oldItem.path
            }

            override fun areContentsTheSame(
                oldItem: GalleryObjectItem,
                newItem: GalleryObjectItem
            ): Boolean {
                // Because path is the only property, the data class hashCode depends on path
                // alone, so equal paths always compare as unchanged contents.
                return newItem.hashCode() == oldItem.hashCode()
            }
        }
    }
}

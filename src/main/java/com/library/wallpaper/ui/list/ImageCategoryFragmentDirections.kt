/*
 * Describes the navigation action from the category list to the preview screen: the companion
 * factory wraps a url and an id in NavDirections, whose bundle carries them under fixed keys.
 */
package com.library.wallpaper.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import wallpaper.R

abstract class ImageCategoryFragmentDirections {
    data class ActionImageCategoryFragmentToPreviewFragment(
        val imageUrl: String,
        val id: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_imageCategoryFragment_to_previewFragment

        /**
         * A new Bundle is built on every access; the receiving destination looks its arguments up
         * by the keys imageUrl and id.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("imageUrl", this.imageUrl)
                result.putLong("id", this.id)
                return result
            }
    }

    companion object {
        fun toPreviewFragment(imageUrl: String, id: Long): NavDirections {
            return ActionImageCategoryFragmentToPreviewFragment(imageUrl, id)
        }
    }
}

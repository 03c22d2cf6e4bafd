/*
 * Builds the navigation actions that leave the home pager. Each data class pairs an action id from
 * the graph with a Bundle of its arguments. Callers use the companion's factories, which return
 * the NavDirections type.
 */
package com.library.wallpaper.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import wallpaper.R

abstract class HomePagerFragmentDirections {
    data class ActionHomePagerFragmentToImageCategoryFragment(
        val category: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_homePagerFragment_to_imageCategoryFragment

        /**
         * Computed on every access from the data class's field, so each read gets a fresh Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("category", this.category)
                return result
            }
    }

    data class ActionHomePagerFragmentToPreviewFragment(
        val imageUrl: String,
        val id: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_homePagerFragment_to_previewFragment

        /**
         * imageUrl goes in as a string and id as a long, each under its own field's name.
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
        fun toImageCategoryFragment(category: String): NavDirections {
            return ActionHomePagerFragmentToImageCategoryFragment(category)
        }

        fun toPreviewFragment(imageUrl: String, id: Long): NavDirections {
            return ActionHomePagerFragmentToPreviewFragment(imageUrl, id)
        }
    }
}

/*
 * Provides the navigation action that opens the wallpaper target chooser dialog from the preview
 * fragment.
 */
package com.library.wallpaper.ui.preview

import wallpaper.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public abstract class PreviewFragmentDirections private constructor() {
  public companion object {
    public fun toWallpaperChooseDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_previewFragment_to_wallpaperChooseDialog)
  }
}

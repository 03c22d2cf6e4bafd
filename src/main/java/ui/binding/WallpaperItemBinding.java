/*
 * Binds item_wallpaper, holding its ConstraintLayout root and a single image view in final fields.
 * inflate creates the tree and calls bind, which looks up the image by id and builds the instance.
 * If the image is absent, bind throws a NullPointerException naming img_wallpaper instead of
 * returning.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.IdRes;
import app.resource.LayoutRes;

public final class WallpaperItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgWallpaper;

  public WallpaperItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgWallpaper) {
    this.root = root;
    this.imgWallpaper = imgWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only provides layout params, and addView below
    // does the attaching when requested.
    View root = inflater.inflate(LayoutRes.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single required child there is one check: the image is found and the instance is
    // returned, or the block ends with id at IdRes.img_wallpaper.
    missingId: {
      id = IdRes.img_wallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WallpaperItemBinding((ConstraintLayout) rootView, imgWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

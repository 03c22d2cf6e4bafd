/*
 * inflate builds the layout and bind wraps its root. rootView and list both hold that same
 * RecyclerView, so either field can be used for adapter or layout setup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpaper.R;

/**
 * wallpaper_image_list is a single grid RecyclerView, so the root is the list.
 */
public final class WallpaperImageListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public WallpaperImageListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperImageListBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of child lookups, since no children are searched
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view passed in is not a RecyclerView. The same
    // instance fills both constructor arguments.
    RecyclerView list = (RecyclerView) rootView;
    return new WallpaperImageListBinding(list, list);
  }
}

/*
 * Binds a layout with a RelativeLayout root and a single RecyclerView. bind finds the recycler and
 * throws naming its identifier if it is missing; inflate loads the layout and delegates to bind.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.Ids;
import app.res.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAllBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView viewAllRecycler;

  public ViewAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView viewAllRecycler) {
    this.rootView = rootView;
    this.viewAllRecycler = viewAllRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root itself. With true it
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(Layouts.emoji_sound_fragment_viewall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.view_all_recycler;
      RecyclerView viewAllRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecycler == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, and it runs only after the recycler lookup
      // succeeded.
      return new ViewAllBinding((RelativeLayout) rootView, viewAllRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

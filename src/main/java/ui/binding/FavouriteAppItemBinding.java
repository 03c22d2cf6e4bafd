/*
 * Binds item_favourite_app, whose FrameLayout root wraps a content layout holding an icon and two
 * text views; all five views are kept in final fields. inflate creates the tree and passes it to
 * bind. bind resolves the four children by id and builds the instance only when each one is
 * present, so a returned binding never has a missing child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.IdRes;
import app.resource.LayoutRes;

public final class FavouriteAppItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtName;

  public FavouriteAppItemBinding(@NonNull FrameLayout root, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView txtAd, @NonNull TextView txtName) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.layoutContent = layoutContent;
    this.txtAd = txtAd;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavouriteAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still provides the root's
    // layout params; the explicit addView below handles attachToParent.
    View root = inflater.inflate(LayoutRes.item_favourite_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteAppItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go img_icon, layoutContent, txt_ad, txt_name, and the first null ends the block. If
    // layoutContent is missing, for instance, id equals IdRes.layoutContent at the throw and
    // neither text view is searched.
    missingId: {
      id = IdRes.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = IdRes.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = IdRes.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      id = IdRes.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted items, this root is cast to FrameLayout, so the
      // layout's top view must be one.
      return new FavouriteAppItemBinding((FrameLayout) rootView, imgIcon, layoutContent, txtAd,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_menu_item: a ConstraintLayout root with two image views, circle and icon, each held
 * in a final field. inflate creates the tree and calls bind, which resolves both images by id
 * before building the instance. If either image is missing, binding throws instead of returning.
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

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView icon;

  public MenuItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView circle,
      @NonNull ImageView icon) {
    this.root = root;
    this.circle = circle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only sets the root's layout params; attaching is a
    // separate addView step below.
    View root = inflater.inflate(LayoutRes.item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // circle is checked before icon. When both are missing, the error names circle because the
    // block is left at the first failure.
    missingId: {
      id = IdRes.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = IdRes.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown after both
      // images were found.
      return new MenuItemBinding((ConstraintLayout) rootView, circle, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

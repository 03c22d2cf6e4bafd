/*
 * Gives typed access to drawer_menu: two LinearLayout containers under a LinearLayout root.
 * ActivityMainBinding binds it from the drawer_menu child it finds, and it can also be inflated on
 * its own. bind requires both containers and throws naming the first one missing.
 */
package com.selvevik.securemessaging.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.securemessaging.communication.R;

/**
 * Views of drawer_menu. The drawer: module rows, then the footer rows.
 */
public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout menuContainer;

  /**
   * Private, so instances come only from bind.
   */
  private DrawerMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footerContainer, @NonNull LinearLayout menuContainer) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToParent false; the flag only decides whether the view is added
    // to parent afterwards.
    View root = inflater.inflate(R.layout.drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // footerContainer is checked first, so when both containers are missing the message names
      // footerContainer.
      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException instead of
      // the missing-view error.
      return new DrawerMenuBinding((LinearLayout) rootView, footerContainer, menuContainer);
    }
    // Reached only through a break, with id holding the first container that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

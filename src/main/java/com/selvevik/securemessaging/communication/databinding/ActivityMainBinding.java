/*
 * Holds typed references to the views of the activity_main layout. inflate builds the layout and
 * hands it to bind, which looks up each child by id and throws if a required one is absent. The
 * drawer menu is the one optional view: it is bound through DrawerMenuBinding when present and
 * left null otherwise. The root is itself the DrawerLayout, so rootView and drawerLayout are the
 * same object.
 */
package com.selvevik.securemessaging.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.securemessaging.communication.R;

/**
 * Views of activity_main. The main screen: toolbar, screens, native ad slot and the drawer.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same view as drawerLayout; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Null when the layout has no drawer_menu child, so callers must check before use.
   */
  @Nullable
  public final DrawerMenuBinding drawerMenu;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView subscriptionBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @Nullable DrawerMenuBinding drawerMenu, @NonNull LinearLayout layoutAds, @NonNull FragmentContainerView mainFragmentContainer, @NonNull ImageView menuButton, @NonNull TextView subscriptionBtn, @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.layoutAds = layoutAds;
    this.mainFragmentContainer = mainFragmentContainer;
    this.menuButton = menuButton;
    this.subscriptionBtn = subscriptionBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached and added afterwards, so bind receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.drawer_menu;
      View drawerMenuView = ViewBindings.findChildViewById(rootView, id);
      // A missing drawer_menu is not an error; it is the only lookup without a break.
      DrawerMenuBinding drawerMenu = drawerMenuView == null ? null : DrawerMenuBinding.bind(drawerMenuView);

      id = R.id.layoutAds;
      // From here on, each lookup stops at the first missing view, and id then names that view in
      // the exception.
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FragmentContainerView mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.subscriptionBtn;
      TextView subscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast to DrawerLayout for both the root and the drawerLayout field; a root of
      // another type throws ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView, drawerMenu, layoutAds, mainFragmentContainer, menuButton, subscriptionBtn, toolbar, toolbarTitle);
    }
    // Reached only through a break; getResourceName gives the package, type and entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

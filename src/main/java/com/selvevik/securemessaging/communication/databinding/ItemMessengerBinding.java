/*
 * Binds one row of Home's app list: a ConstraintLayout holding two ImageViews and a TextView. Each
 * inflate call yields a holder for a fresh row. bind resolves btn_favorite, img_messenger and
 * txt_name in that order, or throws naming the first absent one.
 */
package com.selvevik.securemessaging.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.securemessaging.communication.R;

/**
 * Views of item_messenger. One app of Home's list: icon, name and its favourite star.
 */
public final class ItemMessengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout id is btn_favorite and the field carries its camel-case form, as do imgMessenger
   * and txtName. The lookups in bind use the layout ids, not the field names.
   */
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView imgMessenger;

  @NonNull
  public final TextView txtName;

  private ItemMessengerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFavorite, @NonNull ImageView imgMessenger, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.imgMessenger = imgMessenger;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // For RecyclerView rows attachToParent must be false, since RecyclerView adds item views
    // itself. Passing the parent still gives the row layout params from it.
    View root = inflater.inflate(R.layout.item_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessengerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.img_messenger;
      ImageView imgMessenger = ViewBindings.findChildViewById(rootView, id);
      if (imgMessenger == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only with all three views found, so a row holder never has a null icon, name or
      // star.
      return new ItemMessengerBinding((ConstraintLayout) rootView, btnFavorite, imgMessenger, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

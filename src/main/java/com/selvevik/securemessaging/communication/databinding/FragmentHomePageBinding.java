/*
 * Binds the home layout under a ConstraintLayout root: eleven TextView buttons, an image for an
 * empty list, the list itself and a ViewSwitcher. inflate builds the tree and calls bind, which
 * checks fourteen ids one after another and constructs the holder only when every one resolves.
 * Nothing is looked up after construction; callers read the public final fields directly. Each
 * field therefore stays tied to the tree bind was given, and a new inflation needs a new holder.
 */
package com.selvevik.securemessaging.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.securemessaging.communication.R;

/**
 * Views of fragment_home_page. Home: the messenger app list (or its empty image) and the feature buttons.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callScreenButton;

  @NonNull
  public final TextView cameraTranslateButton;

  @NonNull
  public final TextView chatTranslateButton;

  /**
   * Declared as ImageView rather than TextView. findChildViewById is generic, so the declared type
   * decides the cast, and a view of another class under this id would throw ClassCastException
   * during bind.
   */
  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emojiButton;

  @NonNull
  public final TextView favoriteButton;

  @NonNull
  public final TextView keyboardTranslateButton;

  @NonNull
  public final TextView messengerButton;

  @NonNull
  public final TextView ringtoneButton;

  @NonNull
  public final TextView textTranslateButton;

  @NonNull
  public final TextView voiceTranslateButton;

  @NonNull
  public final TextView wallpaperButton;

  /**
   * Bound to the id recyclerView, written with a capital V. That is a different resource id from
   * the recyclerview used by the analysis and favourites layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * All arguments after the root are positional, and eleven of them share the type TextView, so
   * their order must match the call in bind exactly. Two swapped buttons would still compile but
   * wire each field to the other's view.
   */
  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callScreenButton, @NonNull TextView cameraTranslateButton, @NonNull TextView chatTranslateButton, @NonNull ImageView emptyImageView, @NonNull TextView emojiButton, @NonNull TextView favoriteButton, @NonNull TextView keyboardTranslateButton, @NonNull TextView messengerButton, @NonNull TextView ringtoneButton, @NonNull TextView textTranslateButton, @NonNull TextView voiceTranslateButton, @NonNull TextView wallpaperButton, @NonNull RecyclerView recyclerView, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.callScreenButton = callScreenButton;
    this.cameraTranslateButton = cameraTranslateButton;
    this.chatTranslateButton = chatTranslateButton;
    this.emptyImageView = emptyImageView;
    this.emojiButton = emojiButton;
    this.favoriteButton = favoriteButton;
    this.keyboardTranslateButton = keyboardTranslateButton;
    this.messengerButton = messengerButton;
    this.ringtoneButton = ringtoneButton;
    this.textTranslateButton = textTranslateButton;
    this.voiceTranslateButton = voiceTranslateButton;
    this.wallpaperButton = wallpaperButton;
    this.recyclerView = recyclerView;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // fragment_home_page is the only layout read here. Pointing this at another layout makes bind
    // fail on the first of the fourteen ids that layout lacks.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order below follows the constructor's parameters, not the screen: buttons first, with
    // emptyImageView among them, then recyclerView and viewSwitcher last. A layout missing both a
    // button and the list therefore reports the button.
    missingId: {
      id = R.id.callScreenButton;
      TextView callScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (callScreenButton == null) {
        break missingId;
      }

      id = R.id.cameraTranslateButton;
      TextView cameraTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraTranslateButton == null) {
        break missingId;
      }

      id = R.id.chatTranslateButton;
      TextView chatTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (chatTranslateButton == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emojiButton;
      TextView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      TextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.keyboardTranslateButton;
      TextView keyboardTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTranslateButton == null) {
        break missingId;
      }

      id = R.id.messengerButton;
      TextView messengerButton = ViewBindings.findChildViewById(rootView, id);
      if (messengerButton == null) {
        break missingId;
      }

      id = R.id.ringtoneButton;
      TextView ringtoneButton = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneButton == null) {
        break missingId;
      }

      id = R.id.textTranslateButton;
      TextView textTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (textTranslateButton == null) {
        break missingId;
      }

      id = R.id.voiceTranslateButton;
      TextView voiceTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateButton == null) {
        break missingId;
      }

      id = R.id.wallpaperButton;
      TextView wallpaperButton = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Constructed only after every lookup returns non-null, so no field of the holder is ever
      // null, which is what the @NonNull marks on the fields rely on.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, callScreenButton, cameraTranslateButton, chatTranslateButton, emptyImageView, emojiButton, favoriteButton, keyboardTranslateButton, messengerButton, ringtoneButton, textTranslateButton, voiceTranslateButton, wallpaperButton, recyclerView, viewSwitcher);
    }
    // For example, a layout without wallpaperButton but with all buttons before it fails here with
    // a message naming wallpaperButton, even if recyclerView is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout with a RelativeLayout root, a nested RelativeLayout child and an ImageView
 * child. bind resolves both children in order and returns the binding or throws naming the first
 * identifier not found. inflate creates the layout and delegates to bind.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.Ids;
import app.res.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalEmojiItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a child RelativeLayout found under the root by identifier, separate from rootView, so
   * changes made through it affect only that inner layout.
   */
  @NonNull
  public final RelativeLayout backgroundSelector;

  @NonNull
  public final ImageView emojiImage;

  public HorizontalEmojiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundSelector, @NonNull ImageView emojiImage) {
    this.rootView = rootView;
    this.backgroundSelector = backgroundSelector;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.custom_emoji_layout_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalEmojiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.background_selector;
      RelativeLayout backgroundSelector = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelector == null) {
        break missingId;
      }

      // EmojiItemBinding looks up the same image identifier, but each binding searches only within
      // its own root, so the shared identifier does not clash.
      id = Ids.emoji_image;
      ImageView emojiImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      return new HorizontalEmojiItemBinding((RelativeLayout) rootView, backgroundSelector, emojiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

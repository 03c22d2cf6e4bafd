/*
 * View binding that finds the back button and the included content root inside the activity layout
 * and wraps the content in its own binding. inflate() inflates without a parent, then bind() looks
 * up each required view by ID in turn. The first view that is missing stops the lookup and is
 * reported by its resource name in a NullPointerException.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.keyboard.resources.LayoutResources;
import app.keyboard.resources.ViewIds;

/**
 * Binding for translate_keyboard_activity_main: the back button and the included content.
 */
public final class TranslateKeyboardActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TranslateKeyboardContentMainBinding content;

  private TranslateKeyboardActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TranslateKeyboardContentMainBinding content) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateKeyboardActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must set the root as the content view
    // itself.
    return bind(inflater.inflate(LayoutResources.translate_keyboard_activity_main, null, false));
  }

  @NonNull
  public static TranslateKeyboardActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sets id before each lookup, so a break leaves id naming exactly the view
    // that was absent.
    missingId: {
      id = ViewIds.img_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = ViewIds.layout_content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      return new TranslateKeyboardActivityMainBinding((LinearLayout) rootView, backButton,
          TranslateKeyboardContentMainBinding.bind(content));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

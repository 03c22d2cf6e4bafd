/*
 * Binds one onboarding page layout: a ConstraintLayout with three ImageViews and two TextViews.
 * inflate builds a new tree on each call and bind fills the holder's final fields, so every page
 * shown needs its own inflate and holder. Lookups run in constructor order and stop at the first
 * missing id with a NullPointerException naming it.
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
 * Views of onboarding_background_layout. One onboarding page: title, description and its illustration on two circles.
 */
public final class OnboardingBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backgroundCircle, middleCircle and illustration are all ImageViews, so nothing in their types
   * tells them apart; only their ids do.
   */
  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ImageView middleCircle;

  @NonNull
  public final TextView titleText;

  private OnboardingBackgroundLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundCircle, @NonNull TextView descriptionText, @NonNull ImageView illustration, @NonNull ImageView middleCircle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
    this.descriptionText = descriptionText;
    this.illustration = illustration;
    this.middleCircle = middleCircle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The page is attached only when asked. When it is, it is added before bind, so on return the
    // holder's root is already the parent's child.
    View root = inflater.inflate(R.layout.onboarding_background_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBackgroundLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is backgroundCircle, descriptionText, illustration, middleCircle, titleText. A
    // layout with neither circle therefore fails naming backgroundCircle.
    missingId: {
      id = R.id.backgroundCircle;
      ImageView backgroundCircle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCircle == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.middleCircle;
      ImageView middleCircle = ViewBindings.findChildViewById(rootView, id);
      if (middleCircle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The five views go in by position. Three are ImageViews, so swapping illustration and a
      // circle here would compile but misassign them.
      return new OnboardingBackgroundLayoutBinding((ConstraintLayout) rootView, backgroundCircle, descriptionText, illustration, middleCircle, titleText);
    }
    // Only the first missing id is named. Once it is present, a second missing view shows up on
    // the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

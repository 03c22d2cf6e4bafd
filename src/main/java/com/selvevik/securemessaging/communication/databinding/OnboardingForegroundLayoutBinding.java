/*
 * Binds the onboarding overlay layout: a ConstraintLayout with a FrameLayout, a
 * LottieAnimationView and two TextViews. The flow is inflate, optionally add to a parent, then
 * bind. bind looks the four views up in order and throws on the first missing one.
 */
package com.selvevik.securemessaging.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.selvevik.securemessaging.communication.R;

/**
 * Views of onboarding_foreground_layout. The onboarding controls drawn over the pages: the Next/Continue button and the loading count.
 */
public final class OnboardingForegroundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, not a button class, so callers get only View and ViewGroup behaviour
   * from it, such as click listeners and children.
   */
  @NonNull
  public final FrameLayout actionButton;

  /**
   * LottieAnimationView comes from the Lottie library. The layout must declare this class, or a
   * subclass, under loadingLottie for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final TextView textBtn;

  private OnboardingForegroundLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout actionButton, @NonNull LottieAnimationView loadingLottie, @NonNull TextView percentageText, @NonNull TextView textBtn) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.loadingLottie = loadingLottie;
    this.percentageText = percentageText;
    this.textBtn = textBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingForegroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingForegroundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the root becomes the parent's last child, since addView without
    // an index appends.
    View root = inflater.inflate(R.layout.onboarding_foreground_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingForegroundLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // actionButton and loadingLottie are checked first, so a missing loadingLottie is reported
    // even if percentageText and textBtn are missing too.
    missingId: {
      id = R.id.actionButton;
      FrameLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loadingLottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.textBtn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      // All four references are final, so using a different set of views means inflating and
      // binding again.
      return new OnboardingForegroundLayoutBinding((ConstraintLayout) rootView, actionButton, loadingLottie, percentageText, textBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

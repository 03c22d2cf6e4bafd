/*
 * Binds the settings layout: a LinearLayout root over a SwitchCompat, an ImageView and four
 * TextViews. inflate builds the tree and may add it to a parent. bind then collects the six views
 * in constructor order and throws, naming the id, at the first one missing. The holder keeps only
 * final references, so the views it exposes are fixed for its lifetime.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.securemessaging.communication.R;

/**
 * Views of fragment_settings. Settings: ad consent, subscriptions and the info dialog.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SwitchCompat is the AppCompat switch class, not a subclass of the platform Switch. A plain
   * Switch under this id in the layout would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat adConsentSwitch;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView consentButton;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final TextView subsManagement;

  @NonNull
  public final TextView txtAdConsent;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat adConsentSwitch, @NonNull ImageView backButton, @NonNull TextView consentButton, @NonNull TextView infoButton, @NonNull TextView subsManagement, @NonNull TextView txtAdConsent) {
    this.rootView = rootView;
    this.adConsentSwitch = adConsentSwitch;
    this.backButton = backButton;
    this.consentButton = consentButton;
    this.infoButton = infoButton;
    this.subsManagement = subsManagement;
    this.txtAdConsent = txtAdConsent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false the tree returned is in no view hierarchy yet, and the caller
    // decides where it goes.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups run from adConsentSwitch to txtAdConsent. A tree missing only txtAdConsent still
    // does the five earlier lookups before failing.
    missingId: {
      id = R.id.adConsentSwitch;
      SwitchCompat adConsentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adConsentSwitch == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.consentButton;
      TextView consentButton = ViewBindings.findChildViewById(rootView, id);
      if (consentButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.subsManagement;
      TextView subsManagement = ViewBindings.findChildViewById(rootView, id);
      if (subsManagement == null) {
        break missingId;
      }

      id = R.id.txtAdConsent;
      TextView txtAdConsent = ViewBindings.findChildViewById(rootView, id);
      if (txtAdConsent == null) {
        break missingId;
      }

      // The root cast needs fragment_settings to start with a LinearLayout. A root of any other
      // ViewGroup type throws ClassCastException here, not the NullPointerException below.
      return new FragmentSettingsBinding((LinearLayout) rootView, adConsentSwitch, backButton, consentButton, infoButton, subsManagement, txtAdConsent);
    }
    // For example, a missing infoButton is reported as "Missing required view with ID: " followed
    // by the package name and ":id/infoButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

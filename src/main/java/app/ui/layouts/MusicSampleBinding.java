/*
 * Binds a layout whose RelativeLayout root holds an ImageView, two TextViews and a
 * MaterialCheckBox as final fields. inflate loads the layout and hands the root to bind, which
 * resolves the four children in a fixed order. bind returns a binding only if all four are
 * present; otherwise it throws a NullPointerException carrying the missing identifier's resource
 * name.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.res.Ids;
import app.res.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicSampleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addSampleBtn;

  @NonNull
  public final TextView durationOfSampleText;

  /**
   * This control is typed as a checkbox rather than a button, so it carries a checked state that
   * callers can read or toggle.
   */
  @NonNull
  public final MaterialCheckBox playSampleBtn;

  @NonNull
  public final TextView sampleNameText;

  public MusicSampleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addSampleBtn,
      @NonNull TextView durationOfSampleText, @NonNull MaterialCheckBox playSampleBtn,
      @NonNull TextView sampleNameText) {
    this.rootView = rootView;
    this.addSampleBtn = addSampleBtn;
    this.durationOfSampleText = durationOfSampleText;
    this.playSampleBtn = playSampleBtn;
    this.sampleNameText = sampleNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment, when requested, happens through
    // addView, so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(Layouts.emoji_sound_music_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.add_sample_btn;
      ImageView addSampleBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addSampleBtn == null) {
        break missingId;
      }

      id = Ids.duration_of_sample_text;
      TextView durationOfSampleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationOfSampleText == null) {
        break missingId;
      }

      id = Ids.play_sample_btn;
      // The cast requires this identifier to name a MaterialCheckBox or a subclass of it in the
      // layout.
      MaterialCheckBox playSampleBtn = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (playSampleBtn == null) {
        break missingId;
      }

      id = Ids.sample_name_text;
      TextView sampleNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sampleNameText == null) {
        break missingId;
      }

      return new MusicSampleBinding((RelativeLayout) rootView, addSampleBtn, durationOfSampleText,
          playSampleBtn, sampleNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

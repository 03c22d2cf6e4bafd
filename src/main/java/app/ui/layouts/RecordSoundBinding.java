/*
 * Binds the fragment_emoji_record_sound layout into typed final fields. The layout holds record,
 * play and edit images, a microphone image, a Chronometer, status and duration texts, a
 * save-and-continue label and two container layouts. inflate builds the view tree and passes its
 * root to bind, which finds each of the ten children by id in a fixed order. Only when all of them
 * exist does bind build the binding; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.Ids;
import app.res.Layouts;

public final class RecordSoundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView micImage;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final RelativeLayout recordingLayout;

  @NonNull
  public final TextView saveAndContinueBtn;

  @NonNull
  public final LinearLayout secondLayoutButtons;

  @NonNull
  public final TextView statusText;

  /**
   * A framework Chronometer; the binding only exposes it, so starting it, stopping it and setting
   * its base are left to the caller.
   */
  @NonNull
  public final Chronometer timelapseChronometer;

  public RecordSoundBinding(@NonNull RelativeLayout rootView, @NonNull TextView durationText,
      @NonNull ImageView editBtn, @NonNull ImageView micImage, @NonNull ImageView playBtn,
      @NonNull ImageView recordBtn, @NonNull RelativeLayout recordingLayout,
      @NonNull TextView saveAndContinueBtn, @NonNull LinearLayout secondLayoutButtons,
      @NonNull TextView statusText, @NonNull Chronometer timelapseChronometer) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.editBtn = editBtn;
    this.micImage = micImage;
    this.playBtn = playBtn;
    this.recordBtn = recordBtn;
    this.recordingLayout = recordingLayout;
    this.saveAndContinueBtn = saveAndContinueBtn;
    this.secondLayoutButtons = secondLayoutButtons;
    this.statusText = statusText;
    this.timelapseChronometer = timelapseChronometer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is fragment_emoji_record_sound. The parent supplies layout params
    // only, and addView attaches the view when attachToParent is true.
    View root = inflater.inflate(Layouts.fragment_emoji_record_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSoundBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block past the return, leaving id set to the view that was
    // not found.
    missingId: {
      id = Ids.duration_of_sample_audio;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = Ids.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = Ids.mic_img;
      ImageView micImage = ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

      id = Ids.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = Ids.record_btn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = Ids.recording_layout;
      RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      // RecordEditBinding uses the same id name. The search stays inside this root, so the two
      // layouts do not collide.
      id = Ids.save_and_cont_btn;
      TextView saveAndContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAndContinueBtn == null) {
        break missingId;
      }

      id = Ids.second_layout_buttons;
      LinearLayout secondLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (secondLayoutButtons == null) {
        break missingId;
      }

      id = Ids.status_recording;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = Ids.timelapse_recording;
      Chronometer timelapseChronometer = ViewBindings.findChildViewById(rootView, id);
      if (timelapseChronometer == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException otherwise.
      return new RecordSoundBinding((RelativeLayout) rootView, durationText, editBtn, micImage,
          playBtn, recordBtn, recordingLayout, saveAndContinueBtn, secondLayoutButtons, statusText,
          timelapseChronometer);
    }
    // The message uses the resource name, not the raw number; if these resources do not know the
    // id, getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

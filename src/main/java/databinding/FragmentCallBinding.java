/*
 * Inflates or wraps callscreen_call and exposes twenty of its views: the background image and
 * video, the caller details, the call timer, the speaker, hold and mute toggles, the call action
 * buttons and the keypad. inflate always funnels into bind, which checks the ids one by one in
 * declaration order and builds the binding only when every one is found. The first missing id
 * aborts the lookup and becomes the message of a NullPointerException. A layout change that drops
 * or renames one of these views therefore fails at bind time, not later when the view is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gitlab.dorrario.R;

/**
 * Views of callscreen_call: the background, the caller, the timer, the call controls and the keypad.
 */
public final class FragmentCallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * backgroundImage and backgroundVideo are both required. The binding does not choose between
   * them, so the layout has to carry both.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final VideoView backgroundVideo;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView callTimer;

  @NonNull
  public final LinearLayout callControls;

  /**
   * speakerButton, holdButton and muteButton are LinearLayouts, not Buttons. Each has a separate
   * ImageView for its icon (speakerIcon, holdIcon, muteIcon), which bind fetches right after it.
   */
  @NonNull
  public final LinearLayout speakerButton;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final LinearLayout holdButton;

  @NonNull
  public final ImageView holdIcon;

  @NonNull
  public final LinearLayout muteButton;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final LinearLayout callActions;

  @NonNull
  public final Button addCallButton;

  @NonNull
  public final Button keypadButton;

  /**
   * keypadLayout holds the keypad area. bind finds dialedNumber, keypadList and hideKeypadButton
   * by searching under rootView, not under keypadLayout.
   */
  @NonNull
  public final LinearLayout keypadLayout;

  @NonNull
  public final TextView dialedNumber;

  @NonNull
  public final RecyclerView keypadList;

  @NonNull
  public final Button hideKeypadButton;

  /**
   * Only stores references; no view is checked or changed. Constructing directly therefore skips
   * the missing-view checks that bind performs.
   */
  public FragmentCallBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull VideoView backgroundVideo, @NonNull ImageView profilePhoto, @NonNull TextView contactName, @NonNull TextView phoneNumber, @NonNull TextView callTimer, @NonNull LinearLayout callControls, @NonNull LinearLayout speakerButton, @NonNull ImageView speakerIcon, @NonNull LinearLayout holdButton, @NonNull ImageView holdIcon, @NonNull LinearLayout muteButton, @NonNull ImageView muteIcon, @NonNull LinearLayout callActions, @NonNull Button addCallButton, @NonNull Button keypadButton, @NonNull LinearLayout keypadLayout, @NonNull TextView dialedNumber, @NonNull RecyclerView keypadList, @NonNull Button hideKeypadButton) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundVideo = backgroundVideo;
    this.profilePhoto = profilePhoto;
    this.contactName = contactName;
    this.phoneNumber = phoneNumber;
    this.callTimer = callTimer;
    this.callControls = callControls;
    this.speakerButton = speakerButton;
    this.speakerIcon = speakerIcon;
    this.holdButton = holdButton;
    this.holdIcon = holdIcon;
    this.muteButton = muteButton;
    this.muteIcon = muteIcon;
    this.callActions = callActions;
    this.addCallButton = addCallButton;
    this.keypadButton = keypadButton;
    this.keypadLayout = keypadLayout;
    this.dialedNumber = dialedNumber;
    this.keypadList = keypadList;
    this.hideKeypadButton = hideKeypadButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: no parent and no attaching, so root layout_ attributes from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself, which bind
    // needs; with true the inflater would return parent instead. A given parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.callscreen_call, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with one break. id
    // is overwritten before each lookup, so after a break it holds the id that failed.
    missingId: {
      // Lookups search the children of rootView rather than rootView itself, and they run in field
      // order. When several views are missing, only the first in this order is reported. For
      // example, a layout missing both mute_icon and keypad_list reports mute_icon.
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.background_video;
      VideoView backgroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideo == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.call_timer;
      TextView callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      id = R.id.call_controls;
      LinearLayout callControls = ViewBindings.findChildViewById(rootView, id);
      if (callControls == null) {
        break missingId;
      }

      id = R.id.speaker_button;
      LinearLayout speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      id = R.id.speaker_icon;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      id = R.id.hold_button;
      LinearLayout holdButton = ViewBindings.findChildViewById(rootView, id);
      if (holdButton == null) {
        break missingId;
      }

      id = R.id.hold_icon;
      ImageView holdIcon = ViewBindings.findChildViewById(rootView, id);
      if (holdIcon == null) {
        break missingId;
      }

      id = R.id.mute_button;
      LinearLayout muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.mute_icon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.call_actions;
      LinearLayout callActions = ViewBindings.findChildViewById(rootView, id);
      if (callActions == null) {
        break missingId;
      }

      id = R.id.add_call_button;
      Button addCallButton = ViewBindings.findChildViewById(rootView, id);
      if (addCallButton == null) {
        break missingId;
      }

      id = R.id.keypad_button;
      Button keypadButton = ViewBindings.findChildViewById(rootView, id);
      if (keypadButton == null) {
        break missingId;
      }

      id = R.id.keypad_layout;
      LinearLayout keypadLayout = ViewBindings.findChildViewById(rootView, id);
      if (keypadLayout == null) {
        break missingId;
      }

      id = R.id.dialed_number;
      TextView dialedNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialedNumber == null) {
        break missingId;
      }

      id = R.id.keypad_list;
      RecyclerView keypadList = ViewBindings.findChildViewById(rootView, id);
      if (keypadList == null) {
        break missingId;
      }

      id = R.id.hide_keypad_button;
      Button hideKeypadButton = ViewBindings.findChildViewById(rootView, id);
      if (hideKeypadButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCallBinding((FrameLayout) rootView, backgroundImage, backgroundVideo, profilePhoto, contactName, phoneNumber, callTimer, callControls, speakerButton, speakerIcon, holdButton, holdIcon, muteButton, muteIcon, callActions, addCallButton, keypadButton, keypadLayout, dialedNumber, keypadList, hideKeypadButton);
    }
    // Runs only after a break. The resource name makes the message readable; for example, it ends
    // in id/call_timer when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

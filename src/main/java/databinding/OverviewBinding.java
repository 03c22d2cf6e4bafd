/*
 * Binds callscreen_overview, a FrameLayout holding a background ImageView, a VideoView and four
 * buttons. Callers get a binding from one of two inflate overloads or from bind on an existing
 * view. Every path ends in bind, which requires all six child ids to be present. getRoot returns
 * the same FrameLayout that bind received, so each binding belongs to exactly one view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gitlab.dorrario.R;

/**
 * Views of callscreen_overview: the background (image or video) and its four buttons.
 */
public final class OverviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * bind requires both the image view and the video view, whichever one the screen shows.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button testButton;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final Button calculateButton;

  public OverviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull VideoView videoView, @NonNull Button backButton, @NonNull Button testButton, @NonNull Button contactButton, @NonNull Button calculateButton) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.videoView = videoView;
    this.backButton = backButton;
    this.testButton = testButton;
    this.contactButton = contactButton;
    this.calculateButton = calculateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root, which is what bind
    // expects. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.callscreen_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order. For example, a layout without test_button and contact_button
    // fails on test_button, the fourth lookup, and never reaches contact_button.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.test_button;
      Button testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.contact_button;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.calculate_button;
      Button calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      return new OverviewBinding((FrameLayout) rootView, backgroundImage, videoView, backButton, testButton, contactButton, calculateButton);
    }
    // Only reached by a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

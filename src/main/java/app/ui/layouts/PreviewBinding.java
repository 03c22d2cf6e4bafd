/*
 * Binds the fragment_preview layout into typed final fields: a ConstraintLayout root holding a
 * VideoView, a download label and two share labels. inflate creates the tree and passes it to
 * bind. bind looks up all four children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.Ids;
import app.res.Layouts;

public final class PreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final VideoView previewVideoView;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareOnWhatsAppBtn;

  public PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView downloadBtn,
      @NonNull VideoView previewVideoView, @NonNull TextView shareBtn,
      @NonNull TextView shareOnWhatsAppBtn) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.previewVideoView = previewVideoView;
    this.shareBtn = shareBtn;
    this.shareOnWhatsAppBtn = shareOnWhatsAppBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to supply layout params; addView below attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(Layouts.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null lookup jumps past the return to the throw below, where id names the missing view.
    missingId: {
      id = Ids.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = Ids.preview_video_view;
      VideoView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = Ids.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = Ids.share_on_wp_btn;
      TextView shareOnWhatsAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWhatsAppBtn == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, binding fails on this cast with ClassCastException.
      return new PreviewBinding((ConstraintLayout) rootView, downloadBtn, previewVideoView, shareBtn,
          shareOnWhatsAppBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds wallpaper_preview, a FrameLayout holding the preview image, a favourite ImageView, apply,
 * back, save and share buttons, and a loading FrameLayout with a ProgressBar. inflate creates the
 * view tree and passes its root to bind. bind resolves the eight ids in order and returns a
 * binding only if all are found. The binding holds references only; showing or hiding loading and
 * progress is left to its callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpaper.R;

/**
 * Views of wallpaper_preview: the image, the favourite toggle, the three actions and the loading
 * overlay with its progress bar.
 */
public final class PreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final ImageView image;

  /**
   * loading and progress are looked up separately from rootView, so bind does not check that
   * progress sits inside loading.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the views as given. Constructing directly bypasses bind's null checks, so every
   * argument must already be non-null.
   */
  public PreviewBinding(@NonNull FrameLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnBack, @NonNull Button btnSave, @NonNull Button btnShare,
      @NonNull ImageView fav, @NonNull ImageView image, @NonNull FrameLayout loading,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.fav = fav;
    this.image = image;
    this.loading = loading;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's FrameLayout root, and parent, when
    // given, only supplies its layout params. Attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if image is absent, id is R.id.image and the loading and progress lookups never run.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new PreviewBinding((FrameLayout) rootView, btnApply, btnBack, btnSave, btnShare, fav,
          image, loading, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

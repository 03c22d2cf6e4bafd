/*
 * Holds typed references to the views of the rewarded-ad dialog layout, found once by id. inflate
 * creates the view tree and hands it to bind, and bind looks up each required child and throws
 * naming the first one that is missing.
 */
package ka;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvevik.securemessaging.communication.R;

/**
 * Views of dialog_rewarded: the two texts, the loading indicator and the watch, retry and OK
 * buttons of the rewarded-ad dialog.
 */
public final class DialogRewardedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final Button watchButton;

  /**
   * Private: instances come only from bind, after every view was found.
   */
  private DialogRewardedBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
      @NonNull Button okButton, @NonNull Button retryButton, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull Button watchButton) {
    this.rootView = rootView;
    this.loading = loading;
    this.okButton = okButton;
    this.retryButton = retryButton;
    this.text1 = text1;
    this.text2 = text2;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent build layout params for the root; the view is
    // added by hand only when asked.
    View root = inflater.inflate(R.layout.dialog_rewarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block; leaving it that way leads to the
    // failure path below.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.watch_button;
      Button watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new DialogRewardedBinding((LinearLayout) rootView, loading, okButton, retryButton,
          text1, text2, watchButton);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with an NPE, rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the callscreen_home layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the RecyclerView and the Button by id and returns the binding, or
 * throws naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gitlab.dorrario.R;

/**
 * Views of callscreen_home: the default backgrounds and the gallery pick.
 */
public final class CallScreenHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final Button pickButton;

  public CallScreenHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView backgroundList, @NonNull Button pickButton) {
    this.rootView = rootView;
    this.backgroundList = backgroundList;
    this.pickButton = pickButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root is the layout's own view; when attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.callscreen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallScreenHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view,
    // which the message below names.
    missingId: {
      id = R.id.background_list;
      RecyclerView backgroundList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundList == null) {
        break missingId;
      }

      id = R.id.pick_button;
      Button pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type this layout's root has to be.
      return new CallScreenHomeBinding((LinearLayout) rootView, backgroundList, pickButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

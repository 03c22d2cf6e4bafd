/*
 * Binds fragment_direction_dialog, a LinearLayout root with three text views for a yes choice, a
 * no choice and an info line, each stored in a final field. inflate creates the tree and passes it
 * to bind, and bind finds the three children by id before calling the constructor. Any child that
 * cannot be found stops binding with a NullPointerException naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.IdRes;
import app.resource.LayoutRes;

public final class DirectionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView selectNo;

  @NonNull
  public final TextView selectYes;

  @NonNull
  public final TextView textInfo;

  public DirectionDialogBinding(@NonNull LinearLayout root, @NonNull TextView selectNo,
      @NonNull TextView selectYes, @NonNull TextView textInfo) {
    this.root = root;
    this.selectNo = selectNo;
    this.selectYes = selectYes;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DirectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attachToRoot is false; addView
    // attaches afterwards if requested.
    View root = inflater.inflate(LayoutRes.fragment_direction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectionDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Search order is select_no, select_yes, text_info. If only text_info is missing, both earlier
    // lookups succeed, id is left at IdRes.text_info, and that name goes into the exception
    // message.
    missingId: {
      id = IdRes.select_no;
      TextView selectNo = ViewBindings.findChildViewById(rootView, id);
      if (selectNo == null) {
        break missingId;
      }

      id = IdRes.select_yes;
      TextView selectYes = ViewBindings.findChildViewById(rootView, id);
      if (selectYes == null) {
        break missingId;
      }

      id = IdRes.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DirectionDialogBinding((LinearLayout) rootView, selectNo, selectYes, textInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

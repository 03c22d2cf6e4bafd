/*
 * Binds the item_app_analysis layout by holding final references to its ConstraintLayout root and
 * four child views, so callers reach them without repeated lookups. inflate builds the view tree
 * and hands it to bind; bind can also be called alone on an existing tree. bind resolves each
 * child by id and passes them all to the constructor, so an instance exists only when every view
 * was found. Each instance stays tied to the one tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resource.IdRes;
import app.resource.LayoutRes;

public final class AppAnalysisItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtName;

  public AppAnalysisItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgIcon,
      @NonNull LinearProgressIndicator progress, @NonNull TextView txtAd,
      @NonNull TextView txtName) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.progress = progress;
    this.txtAd = txtAd;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and parent only supplies layout params for the root;
    // attaching, when asked for, is done just below with addView so the tree is complete before
    // bind runs.
    View root = inflater.inflate(LayoutRes.item_app_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAnalysisItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Children are looked up in field order, and the first one that comes back null leaves this
    // block with id still naming it. For example, with img_icon and progress present but txt_ad
    // absent, the message names txt_ad and txt_name is never searched.
    missingId: {
      id = IdRes.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = IdRes.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = IdRes.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      id = IdRes.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every child was found.
      return new AppAnalysisItemBinding((ConstraintLayout) rootView, imgIcon, progress, txtAd,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

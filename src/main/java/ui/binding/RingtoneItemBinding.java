/*
 * Binds item_ringtone: a ConstraintLayout root with one image and one text view, each stored in a
 * final field. inflate builds the tree from the layout and passes it on to bind. bind finds both
 * children by id and constructs the instance only when both exist; if one is absent it throws a
 * NullPointerException carrying that view's resource name.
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

import app.resource.IdRes;
import app.resource.LayoutRes;

public final class RingtoneItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgRingtone;

  @NonNull
  public final TextView txtRingtone;

  public RingtoneItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgRingtone,
      @NonNull TextView txtRingtone) {
    this.root = root;
    this.imgRingtone = imgRingtone;
    this.txtRingtone = txtRingtone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RingtoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; parent only lends layout params, and addView
    // below attaches on request.
    View root = inflater.inflate(LayoutRes.item_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // img_ringtone is searched first, then txt_ringtone. If the image is found but the text is
    // not, id stays at IdRes.txt_ringtone and getResourceName turns it into the name shown in the
    // message.
    missingId: {
      id = IdRes.img_ringtone;
      ImageView imgRingtone = ViewBindings.findChildViewById(rootView, id);
      if (imgRingtone == null) {
        break missingId;
      }

      id = IdRes.txt_ringtone;
      TextView txtRingtone = ViewBindings.findChildViewById(rootView, id);
      if (txtRingtone == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new RingtoneItemBinding((ConstraintLayout) rootView, imgRingtone, txtRingtone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

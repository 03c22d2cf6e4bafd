/*
 * Binds the item_chat_translate layout: a ConstraintLayout root plus a card, an image and two text
 * views, each held in a final field. inflate creates the tree from the layout resource and defers
 * to bind, which finds each child by id and builds the instance only when all four exist. Callers
 * that already own an inflated view can skip inflate and call bind on it directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.IdRes;
import app.resource.LayoutRes;

public final class ChatTranslateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgPackage;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtMessage;

  public ChatTranslateItemBinding(@NonNull ConstraintLayout root, @NonNull CardView card,
      @NonNull ImageView imgPackage, @NonNull TextView txtAppName, @NonNull TextView txtMessage) {
    this.root = root;
    this.card = card;
    this.imgPackage = imgPackage;
    this.txtAppName = txtAppName;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatTranslateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only shapes the root's layout params; the
    // optional attach happens afterwards with addView.
    View root = inflater.inflate(LayoutRes.item_chat_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTranslateItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks follow field order: card, img_package, txt_app_name, txt_message. A null result
    // jumps past the return to the error path, and getResourceName turns the id of the first
    // absent view into a readable name for the NullPointerException message.
    missingId: {
      id = IdRes.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = IdRes.img_package;
      ImageView imgPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgPackage == null) {
        break missingId;
      }

      id = IdRes.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = IdRes.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose top view is another type
      // fails with ClassCastException.
      return new ChatTranslateItemBinding((ConstraintLayout) rootView, card, imgPackage, txtAppName,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

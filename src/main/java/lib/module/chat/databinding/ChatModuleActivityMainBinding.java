/*
 * Gives typed access to the chat module's main screen views. inflate builds the layout with no
 * parent and passes it to bind, which looks up five required children and throws on the first one
 * missing.
 */
package lib.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * Binding for chat_module_activity_main: the toolbar row, the nav host container and the ad slot.
 */
public final class ChatModuleActivityMainBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FragmentContainerView fragmentChatContainer;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Private: instances come only from bind, once every view was found.
   */
  private ChatModuleActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView backButton,
      @NonNull FragmentContainerView fragmentChatContainer, @NonNull LinearLayout layoutToolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.fragmentChatContainer = fragmentChatContainer;
    this.layoutToolbar = layoutToolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored, and the view is returned
    // unattached for the caller to set as content or add.
    return bind(inflater.inflate(R.layout.chat_module_activity_main, null, false));
  }

  @NonNull
  public static ChatModuleActivityMainBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the failure path can name it.
    int id;
    // The first null lookup breaks out of this block straight to the exception; the return inside
    // runs only when all five views exist.
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.fragment_chat_container;
      FragmentContainerView fragmentChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatContainer == null) {
        break missingId;
      }
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ChatModuleActivityMainBinding((ConstraintLayout) rootView, adContainer, backButton,
          fragmentChatContainer, layoutToolbar, titleText);
    }
    // getResourceName yields the package:type/entry form, e.g. a name ending in id/title_text, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a view before any field could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

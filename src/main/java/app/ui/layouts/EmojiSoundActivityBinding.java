/*
 * Binds a screen whose CoordinatorLayout root holds a Toolbar and an included content layout. The
 * content layout is exposed as a nested AdContainerBinding rather than a plain view. bind resolves
 * the included view, binds it through AdContainerBinding.bind, then resolves the toolbar; both
 * inflate forms feed the same bind.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.res.Ids;
import app.res.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmojiSoundActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AdContainerBinding content;

  @NonNull
  public final Toolbar toolbar;

  public EmojiSoundActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdContainerBinding content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSoundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSoundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.emoji_sound_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSoundActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.emoji_sound_content_main;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup and throws its own exception if the
      // ad_container child is missing, even when the toolbar is also absent. It also casts the
      // included view to ConstraintLayout.
      AdContainerBinding binding_content = AdContainerBinding.bind(content);

      id = Ids.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EmojiSoundActivityBinding((CoordinatorLayout) rootView, binding_content, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a screen with a ConstraintLayout root holding two text views and a RecyclerView as final
 * fields. inflate loads the layout and passes the root to bind. bind finds the three children in a
 * fixed order and throws a NullPointerException naming the first one missing.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.Ids;
import app.res.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmojiSoundHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is looked up under creaye_your_own_btn. The field and identifier names differ, so
   * search by the identifier when changing the layout.
   */
  @NonNull
  public final TextView createaYourBtn;

  @NonNull
  public final RecyclerView homePageRecyclerview;

  @NonNull
  public final TextView viewAllBtn;

  public EmojiSoundHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createaYourBtn, @NonNull RecyclerView homePageRecyclerview,
      @NonNull TextView viewAllBtn) {
    this.rootView = rootView;
    this.createaYourBtn = createaYourBtn;
    this.homePageRecyclerview = homePageRecyclerview;
    this.viewAllBtn = viewAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSoundHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the tree is created here and child lookups happen in bind, so a layout missing a child
    // still inflates and then fails in bind.
    View root = inflater.inflate(Layouts.emoji_sound_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSoundHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.creaye_your_own_btn;
      TextView createaYourBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createaYourBtn == null) {
        break missingId;
      }

      id = Ids.home_page_recyclerview;
      RecyclerView homePageRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homePageRecyclerview == null) {
        break missingId;
      }

      id = Ids.view_all_btn;
      TextView viewAllBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllBtn == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a layout whose root type changes breaks here
      // rather than at a lookup.
      return new EmojiSoundHomeBinding((ConstraintLayout) rootView, createaYourBtn,
          homePageRecyclerview, viewAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

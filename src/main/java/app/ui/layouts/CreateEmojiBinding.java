/*
 * Binds a screen layout with nine required children, including a Lottie animation view, a
 * RecyclerView and several text and layout views, to final fields so callers can show, hide or
 * update them without searching the hierarchy again. inflate builds the view tree from the layout
 * resource and passes it to bind. bind resolves each child in a fixed order and either constructs
 * the binding or throws a NullPointerException naming the first missing identifier. The root must
 * be a RelativeLayout.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.res.Ids;
import app.res.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateEmojiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addYourBtn;

  @NonNull
  public final RelativeLayout createEmojiLayout;

  @NonNull
  public final TextView creatingYourEmoji;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final LottieAnimationView loadingLootie;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView pleaseWait;

  @NonNull
  public final TextView saveAndContBtn;

  @NonNull
  public final RecyclerView tabIcons;

  /**
   * Takes already resolved views and performs no lookups or null checks of its own; the NonNull
   * annotations are not enforced here at run time.
   */
  public CreateEmojiBinding(@NonNull RelativeLayout rootView, @NonNull TextView addYourBtn,
      @NonNull RelativeLayout createEmojiLayout, @NonNull TextView creatingYourEmoji,
      @NonNull ImageView homeImage, @NonNull LottieAnimationView loadingLootie,
      @NonNull RelativeLayout loadingView, @NonNull TextView pleaseWait,
      @NonNull TextView saveAndContBtn, @NonNull RecyclerView tabIcons) {
    this.rootView = rootView;
    this.addYourBtn = addYourBtn;
    this.createEmojiLayout = createEmojiLayout;
    this.creatingYourEmoji = creatingYourEmoji;
    this.homeImage = homeImage;
    this.loadingLootie = loadingLootie;
    this.loadingView = loadingView;
    this.pleaseWait = pleaseWait;
    this.saveAndContBtn = saveAndContBtn;
    this.tabIcons = tabIcons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so inflate returns the new root for bind. With
    // attachToParent true the root is added to parent afterwards, so parent must then be non-null.
    // With false, parent only supplies layout parameters and may be null.
    View root = inflater.inflate(Layouts.fragment_create_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so id holds the identifier of the child currently being
    // looked for. The first null lookup jumps past the return to the throw.
    missingId: {
      id = Ids.add_your_btn;
      TextView addYourBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addYourBtn == null) {
        break missingId;
      }

      id = Ids.create_emoji_layout;
      RelativeLayout createEmojiLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (createEmojiLayout == null) {
        break missingId;
      }

      id = Ids.creating_your_emoji;
      TextView creatingYourEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creatingYourEmoji == null) {
        break missingId;
      }

      id = Ids.home_image;
      ImageView homeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = Ids.loading_lootie;
      // The cast assumes the view under this identifier is a LottieAnimationView; a different view
      // type throws ClassCastException rather than the missing view message.
      LottieAnimationView loadingLootie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLootie == null) {
        break missingId;
      }

      id = Ids.loading_view;
      RelativeLayout loadingView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = Ids.please_wait;
      TextView pleaseWait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pleaseWait == null) {
        break missingId;
      }

      id = Ids.save_and_cont_btn;
      TextView saveAndContBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveAndContBtn == null) {
        break missingId;
      }

      id = Ids.tab_icons;
      RecyclerView tabIcons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabIcons == null) {
        break missingId;
      }

      return new CreateEmojiBinding((RelativeLayout) rootView, addYourBtn, createEmojiLayout,
          creatingYourEmoji, homeImage, loadingLootie, loadingView, pleaseWait, saveAndContBtn,
          tabIcons);
    }
    // getResourceName turns the numeric identifier into its full resource name for the message; it
    // throws Resources.NotFoundException if the identifier is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

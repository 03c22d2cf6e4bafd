/*
 * Binds a video editing screen under a RelativeLayout root: a VideoView, a RangeSeekBar, a play
 * button, text labels, a Lottie loading animation and surrounding layouts, eighteen children in
 * all, held as final fields. inflate loads the layout resource and delegates to bind, which
 * resolves every child by identifier in a fixed order. Either all eighteen are found and a binding
 * is returned, or the first missing one aborts the lookup with a NullPointerException naming it.
 * An instance returned by bind therefore never has a null field, and the fields are assigned once
 * and never change.
 */
package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jaygoo.widget.RangeSeekBar;

import app.res.Ids;
import app.res.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addPhotoView;

  @NonNull
  public final TextView addYourBtn;

  @NonNull
  public final ImageView backOfRangebar;

  @NonNull
  public final ImageView closeSoundOrigVideo;

  @NonNull
  public final TextView creatingYourEmoji;

  @NonNull
  public final RelativeLayout informationBoxLayout;

  @NonNull
  public final LottieAnimationView loadingLootie;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView pleaseWait;

  @NonNull
  public final RelativeLayout rangeBackground;

  @NonNull
  public final TextView ruleTextGallerPicker;

  @NonNull
  public final TextView saveAndContBtn;

  @NonNull
  public final RangeSeekBar sbRange1;

  @NonNull
  public final TextView secondShowText;

  @NonNull
  public final TextView selectedAreaText;

  @NonNull
  public final ImageView trimPlayBtn;

  @NonNull
  public final VideoView trimVideoView;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * The parameter order matches the order in which bind resolves children, with the root first. A
   * caller using this constructor directly supplies views that nothing here checks against the
   * root's hierarchy.
   */
  public EditVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPhotoView,
      @NonNull TextView addYourBtn, @NonNull ImageView backOfRangebar,
      @NonNull ImageView closeSoundOrigVideo, @NonNull TextView creatingYourEmoji,
      @NonNull RelativeLayout informationBoxLayout, @NonNull LottieAnimationView loadingLootie,
      @NonNull RelativeLayout loadingView, @NonNull TextView pleaseWait,
      @NonNull RelativeLayout rangeBackground, @NonNull TextView ruleTextGallerPicker,
      @NonNull TextView saveAndContBtn, @NonNull RangeSeekBar sbRange1,
      @NonNull TextView secondShowText, @NonNull TextView selectedAreaText,
      @NonNull ImageView trimPlayBtn, @NonNull VideoView trimVideoView,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.addPhotoView = addPhotoView;
    this.addYourBtn = addYourBtn;
    this.backOfRangebar = backOfRangebar;
    this.closeSoundOrigVideo = closeSoundOrigVideo;
    this.creatingYourEmoji = creatingYourEmoji;
    this.informationBoxLayout = informationBoxLayout;
    this.loadingLootie = loadingLootie;
    this.loadingView = loadingView;
    this.pleaseWait = pleaseWait;
    this.rangeBackground = rangeBackground;
    this.ruleTextGallerPicker = ruleTextGallerPicker;
    this.saveAndContBtn = saveAndContBtn;
    this.sbRange1 = sbRange1;
    this.secondShowText = secondShowText;
    this.selectedAreaText = selectedAreaText;
    this.trimPlayBtn = trimPlayBtn;
    this.trimVideoView = trimVideoView;
    this.videoLayout = videoLayout;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as RelativeLayout
   * rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the new root itself rather than the parent, which
    // bind needs. Attachment, if requested, happens through addView, so a true flag needs a
    // non-null parent. The parent is still passed so the root's layout parameters come from it.
    View root = inflater.inflate(Layouts.fragment_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditVideoBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share one exit. The labeled block is left by break as soon as a lookup
    // returns null, skipping the constructor call, and the identifier last stored in id is the one
    // reported. If three views are missing, only the earliest in this order is reported, and
    // fixing it can reveal the next one on a later run.
    missingId: {
      id = Ids.add_photo_view;
      ImageView addPhotoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoView == null) {
        break missingId;
      }

      id = Ids.add_your_btn;
      TextView addYourBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addYourBtn == null) {
        break missingId;
      }

      id = Ids.back_of_rangebar;
      ImageView backOfRangebar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backOfRangebar == null) {
        break missingId;
      }

      id = Ids.close_sound_orig_video;
      ImageView closeSoundOrigVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeSoundOrigVideo == null) {
        break missingId;
      }

      id = Ids.creating_your_emoji;
      TextView creatingYourEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creatingYourEmoji == null) {
        break missingId;
      }

      id = Ids.information_box_layout;
      RelativeLayout informationBoxLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (informationBoxLayout == null) {
        break missingId;
      }

      id = Ids.loading_lootie;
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

      id = Ids.range_background;
      RelativeLayout rangeBackground = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rangeBackground == null) {
        break missingId;
      }

      id = Ids.rule_text_galler_picker;
      TextView ruleTextGallerPicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleTextGallerPicker == null) {
        break missingId;
      }

      id = Ids.save_and_cont_btn;
      TextView saveAndContBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveAndContBtn == null) {
        break missingId;
      }

      id = Ids.sb_range_1;
      // The cast fails with ClassCastException if the layout declares a different view type under
      // this identifier, which is a different failure from a missing view.
      RangeSeekBar sbRange1 = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbRange1 == null) {
        break missingId;
      }

      id = Ids.second_show_text;
      TextView secondShowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondShowText == null) {
        break missingId;
      }

      id = Ids.selected_area_text;
      TextView selectedAreaText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaText == null) {
        break missingId;
      }

      id = Ids.trim_play_btn;
      ImageView trimPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trimPlayBtn == null) {
        break missingId;
      }

      id = Ids.trim_video_view;
      // The VideoView is bound like any other child; nothing here sets a source or playback state,
      // so callers configure it after bind returns.
      VideoView trimVideoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (trimVideoView == null) {
        break missingId;
      }

      id = Ids.video_layout;
      RelativeLayout videoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded; the root cast then requires a
      // RelativeLayout.
      return new EditVideoBinding((RelativeLayout) rootView, addPhotoView, addYourBtn,
          backOfRangebar, closeSoundOrigVideo, creatingYourEmoji, informationBoxLayout,
          loadingLootie, loadingView, pleaseWait, rangeBackground, ruleTextGallerPicker,
          saveAndContBtn, sbRange1, secondShowText, selectedAreaText, trimPlayBtn, trimVideoView,
          videoLayout);
    }
    // This line is reached only through a break, so id is the identifier of the missing child. The
    // message is that identifier's full resource name appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

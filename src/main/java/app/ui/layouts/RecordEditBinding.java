/*
 * Binds the fragment_record_edit layout into typed final fields: a RangeSeekBar, a play image, a
 * save-and-continue label, and several texts, images and containers. inflate creates the tree from
 * the layout and passes the root to bind. bind looks up each of the nine children by id in a fixed
 * order and builds the binding only when all are found; otherwise it throws a NullPointerException
 * with the resource name of the first missing id. Callers reach the views through the fields and
 * the RelativeLayout root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;

import app.res.Ids;
import app.res.Layouts;

public final class RecordEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout informationBoxLayout;

  @NonNull
  public final ImageView playSoundBtn;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView saveAndContinueBtn;

  /**
   * This is a third-party seek bar widget, not a framework view, so its range and listener API
   * come from that library.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView secondShowText;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final TextView selectedAreaText;

  @NonNull
  public final ImageView soundTempImage;

  public RecordEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout informationBoxLayout, @NonNull ImageView playSoundBtn,
      @NonNull TextView ruleText, @NonNull TextView saveAndContinueBtn,
      @NonNull RangeSeekBar rangeSeekBar, @NonNull TextView secondShowText,
      @NonNull RelativeLayout seekbarLayout, @NonNull TextView selectedAreaText,
      @NonNull ImageView soundTempImage) {
    this.rootView = rootView;
    this.informationBoxLayout = informationBoxLayout;
    this.playSoundBtn = playSoundBtn;
    this.ruleText = ruleText;
    this.saveAndContinueBtn = saveAndContinueBtn;
    this.rangeSeekBar = rangeSeekBar;
    this.secondShowText = secondShowText;
    this.seekbarLayout = seekbarLayout;
    this.selectedAreaText = selectedAreaText;
    this.soundTempImage = soundTempImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the parent only supplies layout params; addView attaches
    // it when attachToParent is set.
    View root = inflater.inflate(Layouts.fragment_record_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out here to the throw below and skips construction.
    missingId: {
      id = Ids.information_box_layout;
      RelativeLayout informationBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxLayout == null) {
        break missingId;
      }

      id = Ids.play_sound_btn;
      ImageView playSoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (playSoundBtn == null) {
        break missingId;
      }

      id = Ids.rule_text_galler_picker;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      // RecordSoundBinding looks up the same id name. Each search is confined to its own root, so
      // each layout finds its own view.
      id = Ids.save_and_cont_btn;
      TextView saveAndContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAndContinueBtn == null) {
        break missingId;
      }

      id = Ids.sb_range_1;
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = Ids.second_show_text;
      TextView secondShowText = ViewBindings.findChildViewById(rootView, id);
      if (secondShowText == null) {
        break missingId;
      }

      id = Ids.seekbar_layout_sound;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = Ids.selected_area_text;
      TextView selectedAreaText = ViewBindings.findChildViewById(rootView, id);
      if (selectedAreaText == null) {
        break missingId;
      }

      id = Ids.sound_temp_image;
      ImageView soundTempImage = ViewBindings.findChildViewById(rootView, id);
      if (soundTempImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root has another type.
      return new RecordEditBinding((RelativeLayout) rootView, informationBoxLayout, playSoundBtn,
          ruleText, saveAndContinueBtn, rangeSeekBar, secondShowText, seekbarLayout,
          selectedAreaText, soundTempImage);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id,
    // and then that exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one screen layout and exposes its eight required child views as final fields typed as
 * TextView, ImageView, RelativeLayout or RecyclerView. inflate creates the hierarchy and hands its
 * root to bind. bind looks each child up by identifier in a fixed order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first identifier it could not
 * find.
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

import app.res.Ids;
import app.res.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddVoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addRecordBtn;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView noSoundAvailableImg;

  @NonNull
  public final RelativeLayout noSoundLayout;

  @NonNull
  public final TextView orText;

  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final TextView textNoRecord;

  /**
   * Stores the given views without checking them; bind is the path that resolves them from a
   * hierarchy.
   */
  public AddVoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView addRecordBtn,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull ImageView noSoundAvailableImg,
      @NonNull RelativeLayout noSoundLayout, @NonNull TextView orText,
      @NonNull RecyclerView soundRecyclerView, @NonNull TextView textNoRecord) {
    this.rootView = rootView;
    this.addRecordBtn = addRecordBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.noSoundAvailableImg = noSoundAvailableImg;
    this.noSoundLayout = noSoundLayout;
    this.orText = orText;
    this.soundRecyclerView = soundRecyclerView;
    this.textNoRecord = textNoRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is wanted, so that
    // inflate returns the new root rather than the parent. parent is still passed so the root gets
    // layout parameters from it, and the view is added by hand below. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(Layouts.fragment_add_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each assignment to id comes before its lookup, so on a
    // miss the break leaves id naming exactly that child. For example, if add_record_btn and
    // line_1 are found but line_2 is not, the message names line_2 and the later lookups never
    // run.
    missingId: {
      id = Ids.add_record_btn;
      TextView addRecordBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addRecordBtn == null) {
        break missingId;
      }

      id = Ids.line_1;
      ImageView line1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = Ids.line_2;
      ImageView line2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = Ids.no_sound_available_img;
      ImageView noSoundAvailableImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noSoundAvailableImg == null) {
        break missingId;
      }

      id = Ids.no_sound_layout;
      RelativeLayout noSoundLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noSoundLayout == null) {
        break missingId;
      }

      id = Ids.or_text;
      TextView orText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = Ids.sound_recycler_view;
      RecyclerView soundRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (soundRecyclerView == null) {
        break missingId;
      }

      id = Ids.text_no_record;
      TextView textNoRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoRecord == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // fails here with ClassCastException after all children were found.
      return new AddVoiceBinding((RelativeLayout) rootView, addRecordBtn, line1, line2,
          noSoundAvailableImg, noSoundLayout, orText, soundRecyclerView, textNoRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

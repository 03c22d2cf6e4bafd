/*
 * Binds ringtone_fragment: a LinearLayout root with a FrameLayout category area and two
 * RecyclerViews, one for categories and one for sounds. bind checks category_layout, category_list
 * and sound_list in that order and throws with the name of the first one missing. inflate
 * therefore returns only fully populated bindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvevik.securemessaging.communication.R;

/**
 * Views of ringtone_fragment: the category strip with its list, and the sound list.
 */
public final class RingtoneFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout categoryLayout;

  /**
   * categoryList and soundList are separate RecyclerViews; the binding sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView soundList;

  public RingtoneFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout categoryLayout,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView soundList) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryList = categoryList;
    this.soundList = soundList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root rather than parent, so bind sees the
    // layout's own root. The explicit addView below attaches it on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.ringtone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_layout;
      FrameLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.sound_list;
      RecyclerView soundList = ViewBindings.findChildViewById(rootView, id);
      if (soundList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RingtoneFragmentBinding((LinearLayout) rootView, categoryLayout, categoryList,
          soundList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_home_pager: a LinearLayout root holding a Button, a Material TabLayout and a
 * ViewPager2. inflate builds the view and hands it to bind, which resolves back_button, home_tab
 * and pager in that order. It stops with a NullPointerException naming the first id it does not
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import wallpaper.R;

/**
 * Views of fragment_home_pager: the back button, the tab row and the pager under it.
 */
public final class FragmentHomePagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TabLayout homeTab;

  @NonNull
  public final ViewPager2 pager;

  public FragmentHomePagerBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull TabLayout homeTab, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.homeTab = homeTab;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument form exists here, so callers always pass a parent or null
    // explicitly. attachToRoot is fixed at false and addView does any attaching, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.home_tab;
      TabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. All three children have been found by this
      // point, so the constructor receives no nulls.
      return new FragmentHomePagerBinding((LinearLayout) rootView, backButton, homeTab, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

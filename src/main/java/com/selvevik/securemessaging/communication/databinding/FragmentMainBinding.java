/*
 * Binds the main layout, a LinearLayout root holding a HorizontalCarouselRecyclerView and a
 * ViewPager2. It has a single inflate, which passes the new root straight to bind. bind finds both
 * views or throws naming the missing one.
 */
package com.selvevik.securemessaging.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.example.messengerallinone.core.horizontal_menu.HorizontalCarouselRecyclerView;
import com.selvevik.securemessaging.communication.R;

/**
 * Views of fragment_main. The module carousel over the pager of the modules' preview cards.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalCarouselRecyclerView carousel;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull HorizontalCarouselRecyclerView carousel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped and the root is never attached. A container that adds it
    // supplies its own params.
    return bind(inflater.inflate(R.layout.fragment_main, null, false));
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.carousel;
      HorizontalCarouselRecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires fragment_main's root to be a LinearLayout. The two children are passed
      // in the constructor's order, carousel first.
      return new FragmentMainBinding((LinearLayout) rootView, carousel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

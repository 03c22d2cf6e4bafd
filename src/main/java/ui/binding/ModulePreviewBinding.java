/*
 * Binds fragment_module_preview, a LinearLayout root holding a title, a go button, a carousel
 * list, a plain RecyclerView, two ViewSwitchers and an empty-state layout with its own image and
 * text. Each view sits in a final field set once by the constructor. The one-argument inflate
 * forwards to the three-argument form, which inflates the layout and hands the tree to bind. bind
 * resolves all nine children by id in a fixed order and builds the instance only if every lookup
 * succeeds; otherwise it throws naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import app.resource.IdRes;
import app.resource.LayoutRes;

public final class ModulePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final CarouselRecyclerview carousel;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ViewSwitcher switcherRecycler;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtTitle;

  public ModulePreviewBinding(@NonNull LinearLayout root, @NonNull Button btnGo,
      @NonNull CarouselRecyclerview carousel, @NonNull ImageView imgEmpty,
      @NonNull ConstraintLayout layoutEmpty, @NonNull RecyclerView recycler,
      @NonNull ViewSwitcher switcher, @NonNull ViewSwitcher switcherRecycler,
      @NonNull TextView txtEmpty, @NonNull TextView txtTitle) {
    this.root = root;
    this.btnGo = btnGo;
    this.carousel = carousel;
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recycler = recycler;
    this.switcher = switcher;
    this.switcherRecycler = switcherRecycler;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModulePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and addView below attaches
    // when attachToParent is true.
    View root = inflater.inflate(LayoutRes.fragment_module_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePreviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run from btn_go to txt_title. If the first five succeed but switcher is absent,
    // id holds IdRes.switcher when the block is left, the message names switcher, and
    // switcher_recycler, txt_empty and txt_title are never searched.
    missingId: {
      id = IdRes.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = IdRes.carousel;
      CarouselRecyclerview carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = IdRes.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = IdRes.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = IdRes.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = IdRes.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = IdRes.switcher_recycler;
      ViewSwitcher switcherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (switcherRecycler == null) {
        break missingId;
      }

      id = IdRes.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = IdRes.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All nine children must exist and the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ModulePreviewBinding((LinearLayout) rootView, btnGo, carousel, imgEmpty,
          layoutEmpty, recycler, switcher, switcherRecycler, txtEmpty, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

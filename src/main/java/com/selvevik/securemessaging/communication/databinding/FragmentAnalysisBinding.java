/*
 * Turns the analysis layout into a holder of typed view fields, so callers never look views up by
 * id. Both inflate variants build the view tree and pass its root to bind. bind finds each
 * required child in a fixed order, throws on the first one absent, and otherwise stores the found
 * views in the private constructor's final fields. getRoot hands back the tree's root, for example
 * for a fragment to return as its view.
 */
package com.selvevik.securemessaging.communication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.securemessaging.communication.R;

/**
 * Views of fragment_analysis. The usage analysis: the list of opened apps, or a note while there is none.
 */
public final class FragmentAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final ViewSwitcher topSwitcher;

  private FragmentAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview, @NonNull TextView refresh, @NonNull ViewSwitcher topSwitcher) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.topSwitcher = topSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but with false lets the inflater build the root's layout params
    // from the parent's type without adding it. The explicit addView then attaches it, which is
    // why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path below with id still
    // set. Only the first missing view is named: if both refresh and topSwitcher are absent, the
    // message names refresh.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.topSwitcher;
      ViewSwitcher topSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (topSwitcher == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentAnalysisBinding((ConstraintLayout) rootView, recyclerview, refresh, topSwitcher);
    }
    // getResourceName returns the package:type/entry form, so a missing refresh is reported with a
    // name ending in ":id/refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

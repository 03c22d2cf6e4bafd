/*
 * Binds the favourites layout's six views (four TextViews, a RecyclerView and a ViewSwitcher) to
 * fields under a ConstraintLayout root. A layout is inflated without being attached, optionally
 * added to a parent, then handed to bind. bind looks each view up in the order the constructor
 * takes them and fails with the name of the first one not found. The resulting holder only keeps
 * final references, so it never changes which views it points at.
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
 * Views of fragment_favourite_apps. The favourites grid with its selection controls, or a note while it is empty.
 */
public final class FragmentFavouriteAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectionIndicator;

  @NonNull
  public final ViewSwitcher topSwitcher;

  private FragmentFavouriteAppsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull TextView delete, @NonNull TextView emptyText, @NonNull RecyclerView recyclerview, @NonNull TextView selectionIndicator, @NonNull ViewSwitcher topSwitcher) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.emptyText = emptyText;
    this.recyclerview = recyclerview;
    this.selectionIndicator = selectionIndicator;
    this.topSwitcher = topSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Every call inflates a fresh view tree, so two calls give two independent trees and two
    // holders.
    View root = inflater.inflate(R.layout.fragment_favourite_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteAppsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go cancel, delete, emptyText, recyclerview, selectionIndicator, topSwitcher.
    // Removing, say, delete from the layout would make every bind throw naming delete, even though
    // the other five views exist.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      TextView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      id = R.id.topSwitcher;
      ViewSwitcher topSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (topSwitcher == null) {
        break missingId;
      }

      // All six fields are set once here and are final, so the holder stays tied to this one tree
      // for its whole life.
      return new FragmentFavouriteAppsBinding((ConstraintLayout) rootView, cancel, delete, emptyText, recyclerview, selectionIndicator, topSwitcher);
    }
    // Reached only through a break. The name is resolved before throwing, so the message carries
    // the readable resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the child views of the activity_favorite layout. Either inflate overload
 * builds the view tree, adds it to a parent if asked, and passes the root to bind. bind looks up
 * each child by id and builds the instance, and it can also wrap a view that was inflated
 * elsewhere. Lookups stop at the first id that is not found.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

/**
 * Binds the views of activity_favorite; every field is non-null once bind succeeds.
 */
public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEmpty;

  @NonNull
  public final RecyclerView rvDictionary;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so bind is the only way to build an instance, and each field holds a view that was
   * found.
   */
  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvEmpty, @NonNull RecyclerView rvDictionary, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.cvEmpty = cvEmpty;
    this.rvDictionary = rvDictionary;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching, because inflate with attach set to
    // true returns the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.cvEmpty;
      CardView cvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cvEmpty == null) {
        break missingId;
      }

      id = R.id.rvDictionary;
      RecyclerView rvDictionary = ViewBindings.findChildViewById(rootView, id);
      if (rvDictionary == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityFavoriteBinding((ConstraintLayout) rootView, cvEmpty, rvDictionary, searchView);
    }
    // Example: cvEmpty is found but rvDictionary is missing, so id holds R.id.rvDictionary and the
    // message ends in id/rvDictionary. searchView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

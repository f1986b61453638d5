/*
 * Gives typed access to the two child views of activity_main. inflate builds the tree, adds it to
 * a parent if asked, and passes it to bind. bind finds bnvMenu and then fragmentContainer, and
 * builds the instance only when both exist. Otherwise it throws NullPointerException carrying the
 * resource name of the first id not found.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.cyrilia.R;

/**
 * Binds the views of activity_main; every field is non-null once bind succeeds.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BottomNavigationView comes from the Material Components library. The view under bnvMenu must
   * be one, or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final BottomNavigationView bnvMenu;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Private; bind is its only caller, after both lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView bnvMenu, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.bnvMenu = bnvMenu;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.bnvMenu;
      BottomNavigationView bnvMenu = ViewBindings.findChildViewById(rootView, id);
      if (bnvMenu == null) {
        break missingId;
      }

      // Reached only after bnvMenu is found. A missing fragmentContainer throws with its own name.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, bnvMenu, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

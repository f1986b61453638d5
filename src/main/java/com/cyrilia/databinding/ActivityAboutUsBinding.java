/*
 * Binds the activity_about_us layout, whose root is a ConstraintLayout, to typed view fields.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up btnBack,
 * ivNotification and topBarView by id and stops at the first one it cannot find. A returned
 * binding therefore has every field non-null, and getRoot and main return the same root view.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Same object as rootView: it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout topBarView;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivNotification, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout topBarView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivNotification = ivNotification;
    this.main = main;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the layout root and not parent, and bind
    // gets the right view; parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.topBarView;
      ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, btnBack, ivNotification, main,
          topBarView);
    }
    // Example: if btnBack is found but ivNotification is not, id still holds R.id.ivNotification,
    // and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

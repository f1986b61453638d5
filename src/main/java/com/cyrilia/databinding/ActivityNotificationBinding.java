/*
 * Gives typed access to the three child views of activity_notification. An inflate overload
 * creates the tree, attaches it to a parent when requested, and passes the root to bind. bind can
 * also wrap an existing view. It looks up the ids in order, builds the instance when all are
 * present, and otherwise throws naming the first absent id.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

/**
 * Binds the views of activity_notification; every field is non-null once bind succeeds.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cvEmpty;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Private; only bind builds instances, so no field can hold null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull CardView cvEmpty, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvEmpty = cvEmpty;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, since attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // Order is btnBack, cvEmpty, rvNotification. A missing cvEmpty throws with its name, and
      // rvNotification is then never looked up.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cvEmpty;
      CardView cvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cvEmpty == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, btnBack, cvEmpty, rvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three child views of activity_invite. An inflate overload creates the
 * tree, attaches it to a parent on request, and hands the root to bind. bind can also take a view
 * inflated elsewhere. It checks the ids in order and, on the first miss, throws
 * NullPointerException naming that id.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

/**
 * Binds the views of activity_invite; every field is non-null once bind succeeds.
 */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under btnBack must be an ImageView or a subclass; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cvReferralCode;

  @NonNull
  public final TextView tvReferralCode;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull CardView cvReferralCode, @NonNull TextView tvReferralCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvReferralCode = cvReferralCode;
    this.tvReferralCode = tvReferralCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because attach set to true would make inflate return
    // the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      // Checks run in the order btnBack, cvReferralCode, tvReferralCode. If cvReferralCode is
      // missing, the message names it, and tvReferralCode is never looked up.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cvReferralCode;
      CardView cvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (cvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout throws ClassCastException here.
      return new ActivityInviteBinding((ConstraintLayout) rootView, btnBack, cvReferralCode, tvReferralCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

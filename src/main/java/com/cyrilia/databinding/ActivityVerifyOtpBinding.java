/*
 * Inflates the verify-OTP activity layout, or binds an existing view of it, into a holder with
 * typed references to two image views and the root. Both inflate overloads end in bind. bind looks
 * up each required id in turn and builds the holder through the private constructor; otherwise it
 * throws, naming the first id it could not find. The root is cast to ConstraintLayout, so the
 * layout's top view must be one.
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

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownCircle;

  @NonNull
  public final ImageView ivTopCircle;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both, so main and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownCircle, @NonNull ImageView ivTopCircle,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.ivDownCircle = ivDownCircle;
    this.ivTopCircle = ivTopCircle;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params, while attaching is
    // done by hand below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.ivDownCircle;
      ImageView ivDownCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivDownCircle == null) {
        break missingId;
      }

      id = R.id.ivTopCircle;
      ImageView ivTopCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCircle == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityVerifyOtpBinding((ConstraintLayout) rootView, ivDownCircle, ivTopCircle,
          main);
    }
    // Reached only through a break, while id still holds the last id tried; for example, if
    // ivTopCircle is absent the message names ivTopCircle, not ivDownCircle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

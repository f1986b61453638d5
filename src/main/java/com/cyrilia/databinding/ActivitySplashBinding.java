/*
 * Gives the splash screen typed access to its root and to the image, animation and text views of
 * that layout. Both inflate overloads end in bind, which looks each child up by id in field order
 * and either builds the binding or throws for the first id it cannot find. All fields are final,
 * so a binding never changes after construction.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.cyrilia.R;

/**
 * Binds the views of activity_splash; every field is non-null once bind succeeds.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot; typed ConstraintLayout since bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LottieAnimationView lottieSupport;

  @NonNull
  public final TextView tvWait;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash, @NonNull LottieAnimationView lottieSupport, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.lottieSupport = lottieSupport;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root, not the parent, which is what
    // bind must receive; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // A failed lookup breaks out of this block with id left on the missing view: with
    // lottieSupport absent, the message names a resource ending in id/lottieSupport.
    missingId: {
      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.lottieSupport;
      LottieAnimationView lottieSupport = ViewBindings.findChildViewById(rootView, id);
      if (lottieSupport == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplash, lottieSupport, tvWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

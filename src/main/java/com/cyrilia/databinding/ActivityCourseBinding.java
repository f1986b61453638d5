/*
 * Binds the activity_course layout, whose root is a ConstraintLayout, to three typed child views:
 * a placeholder image, a LinearLayout and a RecyclerView. inflate builds the tree and passes its
 * root to bind. bind finds each view by id, in order, and fails with a NullPointerException naming
 * the first one missing. The root is exposed only through getRoot.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvLesson;

  /**
   * Private and called only from bind, so every field it stores is non-null.
   */
  private ActivityCourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlaceHolder,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvLesson) {
    this.rootView = rootView;
    this.ivPlaceHolder = ivPlaceHolder;
    this.linearLayout4 = linearLayout4;
    this.rvLesson = rvLesson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.ivPlaceHolder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvLesson;
      RecyclerView rvLesson = ViewBindings.findChildViewById(rootView, id);
      if (rvLesson == null) {
        break missingId;
      }

      // Here the root is cast only after all three lookups succeed, so a missing view is reported
      // before a root of the wrong type.
      return new ActivityCourseBinding((ConstraintLayout) rootView, ivPlaceHolder, linearLayout4,
          rvLesson);
    }
    // Example: if ivPlaceHolder and linearLayout4 are found but rvLesson is not, id holds
    // R.id.rvLesson, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

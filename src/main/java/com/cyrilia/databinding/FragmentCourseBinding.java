/*
 * Gives the course list fragment typed access to its packages button, the empty-state card and the
 * course RecyclerView. inflate creates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind checks the three children in order and throws naming the first id it lacks.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

/**
 * Binds the views of fragment_course; every field is non-null once bind succeeds.
 */
public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewPackages;

  @NonNull
  public final CardView cvEmpty;

  @NonNull
  public final RecyclerView rvCourses;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnViewPackages, @NonNull CardView cvEmpty, @NonNull RecyclerView rvCourses) {
    this.rootView = rootView;
    this.btnViewPackages = btnViewPackages;
    this.cvEmpty = cvEmpty;
    this.rvCourses = rvCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back for bind; with attachToParent true,
    // a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // A break leaves id on the missing view: if btnViewPackages and cvEmpty resolve but the list
    // does not, the message names rv_courses.
    missingId: {
      id = R.id.btnViewPackages;
      AppCompatButton btnViewPackages = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPackages == null) {
        break missingId;
      }

      id = R.id.cvEmpty;
      CardView cvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cvEmpty == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase, so renaming either one means
      // keeping R.id.rv_courses here and the field in step.
      id = R.id.rv_courses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCourseBinding((ConstraintLayout) rootView, btnViewPackages, cvEmpty, rvCourses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

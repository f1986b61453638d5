/*
 * Binds a course item layout with a CardView root, holding fourteen required child views: three
 * AppCompatButtons, two LinearLayouts, a MaterialCardView, an image, a circular progress
 * indicator, text fields and a divider. inflate builds the tree and hands it to bind, which
 * resolves each child by ID in declaration order. Only when all fourteen are found does bind call
 * the private constructor, so every public field of a returned binding is non-null. The first
 * missing ID ends the search and is reported in a NullPointerException. A root that is not a
 * CardView fails with ClassCastException after all lookups succeed.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutCourseItemBinding implements ViewBinding {
  /**
   * The card at the top of the layout, exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnContinueLearning;

  @NonNull
  public final AppCompatButton btnExam;

  @NonNull
  public final AppCompatButton btnStartLearning;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final MaterialCardView ivPackageCard;

  @NonNull
  public final LinearLayout llContinueAndExam;

  @NonNull
  public final LinearLayout llStartLearning;

  @NonNull
  public final CircularProgressIndicator progressBarImageLoading;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLessonNumber;

  @NonNull
  public final TextView tvLessonNumberCount;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final TextView tvTotalItemCount;

  @NonNull
  public final View vDividerLine;

  /**
   * Private; bind is its sole caller and passes arguments in the same order as the field
   * declarations, each already null-checked.
   */
  private LayoutCourseItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnContinueLearning, @NonNull AppCompatButton btnExam,
      @NonNull AppCompatButton btnStartLearning, @NonNull ImageView ivCourse,
      @NonNull MaterialCardView ivPackageCard, @NonNull LinearLayout llContinueAndExam,
      @NonNull LinearLayout llStartLearning,
      @NonNull CircularProgressIndicator progressBarImageLoading, @NonNull TextView tvCourseName,
      @NonNull TextView tvLessonNumber, @NonNull TextView tvLessonNumberCount,
      @NonNull TextView tvTotalItem, @NonNull TextView tvTotalItemCount,
      @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.btnContinueLearning = btnContinueLearning;
    this.btnExam = btnExam;
    this.btnStartLearning = btnStartLearning;
    this.ivCourse = ivCourse;
    this.ivPackageCard = ivPackageCard;
    this.llContinueAndExam = llContinueAndExam;
    this.llStartLearning = llStartLearning;
    this.progressBarImageLoading = progressBarImageLoading;
    this.tvCourseName = tvCourseName;
    this.tvLessonNumber = tvLessonNumber;
    this.tvLessonNumberCount = tvLessonNumberCount;
    this.tvTotalItem = tvTotalItem;
    this.tvTotalItemCount = tvTotalItemCount;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root, and the view is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the card as the return value even when parent is given; parent then only
    // provides LayoutParams for the root.
    View root = inflater.inflate(R.layout.layout_course_item, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it holding the ID of the view that was
    // not found.
    missingId: {
      id = R.id.btnContinueLearning;
      // findChildViewById is generic, so a view under this ID that is not an AppCompatButton
      // throws ClassCastException at this assignment instead of reaching the null check.
      AppCompatButton btnContinueLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueLearning == null) {
        break missingId;
      }

      id = R.id.btnExam;
      AppCompatButton btnExam = ViewBindings.findChildViewById(rootView, id);
      if (btnExam == null) {
        break missingId;
      }

      id = R.id.btnStartLearning;
      AppCompatButton btnStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLearning == null) {
        break missingId;
      }

      id = R.id.ivCourse;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.ivPackageCard;
      MaterialCardView ivPackageCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageCard == null) {
        break missingId;
      }

      id = R.id.llContinueAndExam;
      LinearLayout llContinueAndExam = ViewBindings.findChildViewById(rootView, id);
      if (llContinueAndExam == null) {
        break missingId;
      }

      id = R.id.llStartLearning;
      LinearLayout llStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (llStartLearning == null) {
        break missingId;
      }

      id = R.id.progressBarImageLoading;
      // The indicator must be present like every other child; there is no optional lookup in this
      // layout.
      CircularProgressIndicator progressBarImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImageLoading == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvLessonNumber;
      TextView tvLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonNumber == null) {
        break missingId;
      }

      id = R.id.tvLessonNumberCount;
      TextView tvLessonNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonNumberCount == null) {
        break missingId;
      }

      id = R.id.tvTotalItem;
      TextView tvTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItem == null) {
        break missingId;
      }

      id = R.id.tvTotalItemCount;
      TextView tvTotalItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItemCount == null) {
        break missingId;
      }

      id = R.id.vDividerLine;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the cast of rootView to CardView
      // is the last point that can fail.
      return new LayoutCourseItemBinding((CardView) rootView, btnContinueLearning, btnExam,
          btnStartLearning, ivCourse, ivPackageCard, llContinueAndExam, llStartLearning,
          progressBarImageLoading, tvCourseName, tvLessonNumber, tvLessonNumberCount, tvTotalItem,
          tvTotalItemCount, vDividerLine);
    }
    // For example, if the first six lookups succeed and llStartLearning is absent, id holds
    // R.id.llStartLearning, the seven later lookups are skipped, and the message names that view
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

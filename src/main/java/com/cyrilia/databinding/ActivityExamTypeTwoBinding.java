/*
 * Gives typed, non-null access to the views of the activity_exam_type_two layout. Both inflate
 * methods inflate that layout and pass the result to bind; a caller can also bind an existing tree
 * directly. bind looks up twelve children in a fixed order, throws at the first one absent, and
 * otherwise builds the instance with final fields tied to that tree.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class ActivityExamTypeTwoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that main holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnChecked;

  @NonNull
  public final TextView btnOption1;

  @NonNull
  public final TextView btnOption2;

  @NonNull
  public final TextView btnOption3;

  @NonNull
  public final TextView btnOption4;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout letterContainer;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvContentMeaning;

  @NonNull
  public final TextView tvNumberOfItem;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling it.
   */
  private ActivityExamTypeTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnChecked, @NonNull TextView btnOption1,
      @NonNull TextView btnOption2, @NonNull TextView btnOption3, @NonNull TextView btnOption4,
      @NonNull ImageView ivInfo, @NonNull LinearLayout letterContainer, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull TextView textView5,
      @NonNull TextView tvContentMeaning, @NonNull TextView tvNumberOfItem) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChecked = btnChecked;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.ivInfo = ivInfo;
    this.letterContainer = letterContainer;
    this.main = main;
    this.progressBar = progressBar;
    this.textView5 = textView5;
    this.tvContentMeaning = tvContentMeaning;
    this.tvNumberOfItem = tvNumberOfItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand, so bind always gets the inflated
   * root rather than the parent; parent still provides its layout params. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityExamTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException. A child with a
   * matching id but of another class also throws ClassCastException where it is assigned.
   */
  @NonNull
  public static ActivityExamTypeTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    // A break skips the constructor call and goes to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChecked;
      AppCompatButton btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      TextView btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      TextView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      TextView btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.btnOption4;
      TextView btnOption4 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption4 == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.letterContainer;
      LinearLayout letterContainer = ViewBindings.findChildViewById(rootView, id);
      if (letterContainer == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it never sets id and cannot be
      // reported missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvContentMeaning;
      TextView tvContentMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMeaning == null) {
        break missingId;
      }

      id = R.id.tvNumberOfItem;
      TextView tvNumberOfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfItem == null) {
        break missingId;
      }

      return new ActivityExamTypeTwoBinding((LinearLayout) rootView, btnBack, btnChecked,
          btnOption1, btnOption2, btnOption3, btnOption4, ivInfo, letterContainer, main,
          progressBar, textView5, tvContentMeaning, tvNumberOfItem);
    }
    // Reached only through a break. If tvContentMeaning were the first view absent, id holds its
    // id, and the message ends with the resource name ending in id/tvContentMeaning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the activity_exam_type_three layout, so callers do
 * not have to look them up again. Both inflate methods inflate that layout and pass the result to
 * bind. A caller that already holds an inflated tree can call bind directly. bind looks up every
 * required child in a fixed order and either builds the instance or throws at the first view it
 * cannot find. The fields are final, so an instance stays tied to the tree it was bound to.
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

public final class ActivityExamTypeThreeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it refers to the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAmericanPronunciation;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnBritishPronunciation;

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
  public final ImageView btnSpeakerAmerican;

  @NonNull
  public final ImageView btnSpeakerBritish;

  @NonNull
  public final LinearLayout contentPronunciation;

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
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumberOfItem;

  /**
   * Private, so bind is the only way to get an instance; no null checks are needed because bind
   * throws before calling it if any view is absent.
   */
  private ActivityExamTypeThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAmericanPronunciation, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnBritishPronunciation, @NonNull AppCompatButton btnChecked,
      @NonNull TextView btnOption1, @NonNull TextView btnOption2, @NonNull TextView btnOption3,
      @NonNull TextView btnOption4, @NonNull ImageView btnSpeakerAmerican,
      @NonNull ImageView btnSpeakerBritish, @NonNull LinearLayout contentPronunciation,
      @NonNull ImageView ivInfo, @NonNull LinearLayout letterContainer, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull TextView textView5, @NonNull TextView tvContent,
      @NonNull TextView tvNumberOfItem) {
    this.rootView = rootView;
    this.btnAmericanPronunciation = btnAmericanPronunciation;
    this.btnBack = btnBack;
    this.btnBritishPronunciation = btnBritishPronunciation;
    this.btnChecked = btnChecked;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.btnSpeakerAmerican = btnSpeakerAmerican;
    this.btnSpeakerBritish = btnSpeakerBritish;
    this.contentPronunciation = contentPronunciation;
    this.ivInfo = ivInfo;
    this.letterContainer = letterContainer;
    this.main = main;
    this.progressBar = progressBar;
    this.textView5 = textView5;
    this.tvContent = tvContent;
    this.tvNumberOfItem = tvNumberOfItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityExamTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand afterwards, so bind always
   * receives the inflated root rather than the parent, which inflate would return if it attached
   * the view itself. parent still supplies the root's layout params, and it must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityExamTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout, or the casts below throw ClassCastException. A view that
   * matches an id but is of the wrong class fails with ClassCastException at its assignment, since
   * the generic return type of findChildViewById is checked there.
   */
  @NonNull
  public static ActivityExamTypeThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can report which view is missing.
    int id;
    // A break jumps past the constructor call to the error path, leaving id set to the first
    // lookup that failed.
    missingId: {
      id = R.id.btnAmericanPronunciation;
      LinearLayout btnAmericanPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (btnAmericanPronunciation == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBritishPronunciation;
      LinearLayout btnBritishPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (btnBritishPronunciation == null) {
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

      id = R.id.btnSpeakerAmerican;
      ImageView btnSpeakerAmerican = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerAmerican == null) {
        break missingId;
      }

      id = R.id.btnSpeakerBritish;
      ImageView btnSpeakerBritish = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerBritish == null) {
        break missingId;
      }

      id = R.id.contentPronunciation;
      LinearLayout contentPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (contentPronunciation == null) {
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

      // The root is reused as main through a cast with no lookup, so it records no id and cannot
      // be the view reported missing.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumberOfItem;
      TextView tvNumberOfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfItem == null) {
        break missingId;
      }

      // Runs only once all seventeen lookups have found their views; the root appears both as
      // rootView and as main.
      return new ActivityExamTypeThreeBinding((LinearLayout) rootView, btnAmericanPronunciation,
          btnBack, btnBritishPronunciation, btnChecked, btnOption1, btnOption2, btnOption3,
          btnOption4, btnSpeakerAmerican, btnSpeakerBritish, contentPronunciation, ivInfo,
          letterContainer, main, progressBar, textView5, tvContent, tvNumberOfItem);
    }
    // Reached only by a break. getResourceName expands the failed id into its full resource name;
    // for example, a missing tvContent yields a message ending with a name ending in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seventeen child views of activity_learning, under a LinearLayout root.
 * inflate builds the view tree, optionally adds it to a parent, and passes it to bind. bind looks
 * up the seventeen ids in name order, casts each result to its field's type, and returns a new
 * instance only when all of them are present. A missing id ends the lookups early with a
 * NullPointerException naming it. A view of the wrong type fails its cast instead.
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

/**
 * Binds the views of activity_learning; every field is non-null once bind succeeds.
 */
public final class ActivityLearningBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, where the other five bindings here use ConstraintLayout. The
   * getRoot return type and the cast in bind follow from this.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four pronunciation fields are LinearLayouts, not buttons, so each of their ids must name a
   * LinearLayout or a subclass in the layout.
   */
  @NonNull
  public final LinearLayout btnAmericanExamplePronunciation;

  @NonNull
  public final LinearLayout btnAmericanPronunciation;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnBritishExamplePronunciation;

  @NonNull
  public final LinearLayout btnBritishPronunciation;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Six TextView fields start here. Because they share a type, an argument swapped among them in
   * the constructor call still compiles.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentMeaning;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleMeaning;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvNumberOfItem;

  /**
   * Parameters follow the same name order as the lookups and the new call in bind. Adding a view
   * needs a field, a parameter, an assignment, a lookup and an argument, each in the matching
   * position.
   */
  private ActivityLearningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAmericanExamplePronunciation, @NonNull LinearLayout btnAmericanPronunciation, @NonNull ImageView btnBack, @NonNull LinearLayout btnBritishExamplePronunciation, @NonNull LinearLayout btnBritishPronunciation, @NonNull AppCompatButton btnFinish, @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnPrevious, @NonNull ImageView ivFavorite, @NonNull ImageView ivShare, @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvContentMeaning, @NonNull TextView tvExample, @NonNull TextView tvExampleMeaning, @NonNull TextView tvLesson, @NonNull TextView tvNumberOfItem) {
    this.rootView = rootView;
    this.btnAmericanExamplePronunciation = btnAmericanExamplePronunciation;
    this.btnAmericanPronunciation = btnAmericanPronunciation;
    this.btnBack = btnBack;
    this.btnBritishExamplePronunciation = btnBritishExamplePronunciation;
    this.btnBritishPronunciation = btnBritishPronunciation;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvContentMeaning = tvContentMeaning;
    this.tvExample = tvExample;
    this.tvExampleMeaning = tvExampleMeaning;
    this.tvLesson = tvLesson;
    this.tvNumberOfItem = tvNumberOfItem;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because inflate with true returns the
    // parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_learning, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // break missingId leaves the block with id still set to the failing lookup, skipping the
    // return and landing on the throw.
    missingId: {
      id = R.id.btnAmericanExamplePronunciation;
      // findChildViewById is generic, so its result is cast to LinearLayout on assignment. A view
      // of another type under this id throws ClassCastException, not the missing-view error.
      LinearLayout btnAmericanExamplePronunciation = ViewBindings.findChildViewById(rootView, id);
      if (btnAmericanExamplePronunciation == null) {
        break missingId;
      }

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

      id = R.id.btnBritishExamplePronunciation;
      LinearLayout btnBritishExamplePronunciation = ViewBindings.findChildViewById(rootView, id);
      if (btnBritishExamplePronunciation == null) {
        break missingId;
      }

      id = R.id.btnBritishPronunciation;
      LinearLayout btnBritishPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (btnBritishPronunciation == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // Lookups are strictly sequential. If ivFavorite is missing, the eight ids after it are
      // never looked up, and the message names ivFavorite even if tvLesson is also absent.
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentMeaning;
      TextView tvContentMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMeaning == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvExampleMeaning;
      TextView tvExampleMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleMeaning == null) {
        break missingId;
      }

      id = R.id.tvLesson;
      TextView tvLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tvNumberOfItem;
      TextView tvNumberOfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfItem == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned non-null. Casting the root to
      // LinearLayout throws ClassCastException for any other root type.
      return new ActivityLearningBinding((LinearLayout) rootView, btnAmericanExamplePronunciation, btnAmericanPronunciation, btnBack, btnBritishExamplePronunciation, btnBritishPronunciation, btnFinish, btnNext, btnPrevious, ivFavorite, ivShare, progressBar, tvContent, tvContentMeaning, tvExample, tvExampleMeaning, tvLesson, tvNumberOfItem);
    }
    // getResourceName gives the package:id/entry form, ending in id/tvNumberOfItem when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

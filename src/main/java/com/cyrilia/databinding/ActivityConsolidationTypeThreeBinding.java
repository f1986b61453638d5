/*
 * Binds the activity_consolidation_type_three layout, whose root is a LinearLayout, to typed
 * fields, including an AppCompatButton named btnChecked and two extra labels. inflate builds the
 * view tree and passes its root to bind. bind finds fourteen child views by id in a fixed order
 * and uses the root itself as main. The first missing id ends the lookup with a
 * NullPointerException that names it. A binding exists only when every field refers to a real
 * view.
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

public final class ActivityConsolidationTypeThreeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the main field refers to this same object.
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
  public final TextView textView7;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumberOfItem;

  /**
   * Private and called only from bind, so no instance can hold a null view.
   */
  private ActivityConsolidationTypeThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAmericanPronunciation, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnBritishPronunciation, @NonNull AppCompatButton btnChecked,
      @NonNull ImageView btnSpeakerAmerican, @NonNull ImageView btnSpeakerBritish,
      @NonNull LinearLayout contentPronunciation, @NonNull ImageView ivInfo,
      @NonNull LinearLayout letterContainer, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView tvContent, @NonNull TextView tvNumberOfItem) {
    this.rootView = rootView;
    this.btnAmericanPronunciation = btnAmericanPronunciation;
    this.btnBack = btnBack;
    this.btnBritishPronunciation = btnBritishPronunciation;
    this.btnChecked = btnChecked;
    this.btnSpeakerAmerican = btnSpeakerAmerican;
    this.btnSpeakerBritish = btnSpeakerBritish;
    this.contentPronunciation = contentPronunciation;
    this.ivInfo = ivInfo;
    this.letterContainer = letterContainer;
    this.main = main;
    this.progressBar = progressBar;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvContent = tvContent;
    this.tvNumberOfItem = tvNumberOfItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsolidationTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsolidationTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root itself; parent only provides
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_consolidation_type_three, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a container
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsolidationTypeThreeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Lookups are checked in a fixed order, so if several views are missing, only the first one in
    // this order is reported.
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
      // The variable's type fixes the lookup's result type, so a view with this id that is not an
      // AppCompatButton throws ClassCastException rather than leaving the block.
      AppCompatButton btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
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

      // main is the root itself, not a lookup, so it never reaches the missing-view path; a root
      // of another type fails this cast.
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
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

      // Reached only after all fourteen lookups succeed.
      return new ActivityConsolidationTypeThreeBinding((LinearLayout) rootView,
          btnAmericanPronunciation, btnBack, btnBritishPronunciation, btnChecked,
          btnSpeakerAmerican, btnSpeakerBritish, contentPronunciation, ivInfo, letterContainer,
          main, progressBar, textView5, textView7, tvContent, tvNumberOfItem);
    }
    // Example: if textView5 is found but textView7 is not, id holds R.id.textView7, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_consolidation_type_one layout, whose root is a LinearLayout, to typed fields
 * for its option texts, pronunciation controls, progress bar and labels. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds each required view by id in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Callers read the public final fields
 * directly, and getRoot gives the view to show.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class ActivityConsolidationTypeOneBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the main field refers to this same LinearLayout.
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
   * Private, and bind is its only caller, so each instance holds only views that bind actually
   * found.
   */
  private ActivityConsolidationTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAmericanPronunciation, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnBritishPronunciation, @NonNull TextView btnOption1,
      @NonNull TextView btnOption2, @NonNull TextView btnOption3, @NonNull TextView btnOption4,
      @NonNull ImageView btnSpeakerAmerican, @NonNull ImageView btnSpeakerBritish,
      @NonNull LinearLayout contentPronunciation, @NonNull ImageView ivInfo,
      @NonNull LinearLayout letterContainer, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull TextView textView5, @NonNull TextView tvContent,
      @NonNull TextView tvNumberOfItem) {
    this.rootView = rootView;
    this.btnAmericanPronunciation = btnAmericanPronunciation;
    this.btnBack = btnBack;
    this.btnBritishPronunciation = btnBritishPronunciation;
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

  @NonNull
  public static ActivityConsolidationTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; a caller that needs the view in a container adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsolidationTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root rather than parent; parent
    // only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_consolidation_type_one, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsolidationTypeOneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first one in this
    // order is reported.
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

      id = R.id.btnOption1;
      // Each lookup takes its type from the variable it is assigned to, so a view with this id
      // that is not a TextView throws ClassCastException here instead of leaving the block.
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

      // main is not looked up: it is the root itself, so it can never trigger the missing-view
      // path, and a root that is not a LinearLayout fails this cast.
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

      // Reached only after all sixteen lookups succeed; the root is cast again for the rootView
      // parameter.
      return new ActivityConsolidationTypeOneBinding((LinearLayout) rootView,
          btnAmericanPronunciation, btnBack, btnBritishPronunciation, btnOption1, btnOption2,
          btnOption3, btnOption4, btnSpeakerAmerican, btnSpeakerBritish, contentPronunciation,
          ivInfo, letterContainer, main, progressBar, textView5, tvContent, tvNumberOfItem);
    }
    // Example: if every view up to textView5 is present but tvContent is absent, id is
    // R.id.tvContent, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_consolidation_type_two layout, whose root is a LinearLayout, to typed fields,
 * including two RecyclerViews, a question label and a progress bar. inflate passes the new root to
 * bind. bind looks up seven views by id and stops at the first missing one with a
 * NullPointerException. The root itself also serves as main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class ActivityConsolidationTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final RecyclerView rvUnselected;

  @NonNull
  public final TextView tvContentQuestion;

  @NonNull
  public final TextView tvNumberOfItem;

  /**
   * Private and called only by bind, after every lookup has succeeded.
   */
  private ActivityConsolidationTypeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivInfo, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSelected,
      @NonNull RecyclerView rvUnselected, @NonNull TextView tvContentQuestion,
      @NonNull TextView tvNumberOfItem) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivInfo = ivInfo;
    this.main = main;
    this.progressBar = progressBar;
    this.rvSelected = rvSelected;
    this.rvUnselected = rvUnselected;
    this.tvContentQuestion = tvContentQuestion;
    this.tvNumberOfItem = tvNumberOfItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsolidationTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsolidationTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_consolidation_type_two, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsolidationTypeTwoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // main needs no lookup: it is the root, cast to LinearLayout, so a root of another type
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      // A view with this id that is not a RecyclerView throws ClassCastException here, since the
      // result type comes from this variable.
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.rvUnselected;
      RecyclerView rvUnselected = ViewBindings.findChildViewById(rootView, id);
      if (rvUnselected == null) {
        break missingId;
      }

      id = R.id.tvContentQuestion;
      TextView tvContentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvContentQuestion == null) {
        break missingId;
      }

      id = R.id.tvNumberOfItem;
      TextView tvNumberOfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfItem == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new ActivityConsolidationTypeTwoBinding((LinearLayout) rootView, btnBack, ivInfo, main,
          progressBar, rvSelected, rvUnselected, tvContentQuestion, tvNumberOfItem);
    }
    // Example: if rvSelected is found but rvUnselected is not, id is R.id.rvUnselected, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

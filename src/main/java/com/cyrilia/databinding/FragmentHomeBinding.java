/*
 * Gives the home fragment typed access to its root and twelve child views: two AppCompatButtons, a
 * ViewPager2 with its DotsIndicator, an ImageButton, an ImageView, two ProgressBars, a plain
 * separator View and three TextViews. inflate creates the layout and passes its root to bind. bind
 * resolves the twelve children in field order, stops at the first missing id and names only that
 * one in the exception. References are final, so a binding always points at the views of a single
 * inflation.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.cyrilia.R;

/**
 * Binds the views of fragment_home; every field is non-null once bind succeeds.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFavorite;

  @NonNull
  public final AppCompatButton btnShop;

  /**
   * DotsIndicator comes from the viewpagerdotsindicator library, so the layout must declare that
   * class under this id.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageButton imageButtonNotification;

  @NonNull
  public final ProgressBar progressBarBanner;

  @NonNull
  public final ProgressBar progressBarTipOfDay;

  @NonNull
  public final ImageView redDot;

  /**
   * Typed as plain View, so any widget in the layout under this id satisfies bind.
   */
  @NonNull
  public final View tipOfTodaySeparator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentMessage;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final ViewPager2 viewpagerSlider;

  /**
   * Three TextViews, two ProgressBars and two AppCompatButtons arrive positionally, so a swapped
   * argument compiles and silently binds the wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnFavorite, @NonNull AppCompatButton btnShop, @NonNull DotsIndicator dotsIndicator, @NonNull ImageButton imageButtonNotification, @NonNull ProgressBar progressBarBanner, @NonNull ProgressBar progressBarTipOfDay, @NonNull ImageView redDot, @NonNull View tipOfTodaySeparator, @NonNull TextView tvContent, @NonNull TextView tvContentMessage, @NonNull TextView tvPackage, @NonNull ViewPager2 viewpagerSlider) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnShop = btnShop;
    this.dotsIndicator = dotsIndicator;
    this.imageButtonNotification = imageButtonNotification;
    this.progressBarBanner = progressBarBanner;
    this.progressBarTipOfDay = progressBarTipOfDay;
    this.redDot = redDot;
    this.tipOfTodaySeparator = tipOfTodaySeparator;
    this.tvContent = tvContent;
    this.tvContentMessage = tvContentMessage;
    this.tvPackage = tvPackage;
    this.viewpagerSlider = viewpagerSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // A break leaves id on the view that failed. For example, if every lookup through redDot
    // succeeds but tipOfTodaySeparator is absent, the message names that id and the four later
    // views are never looked up.
    missingId: {
      id = R.id.btnFavorite;
      AppCompatButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnShop;
      AppCompatButton btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException on assignment rather than returning null.
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imageButtonNotification;
      ImageButton imageButtonNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonNotification == null) {
        break missingId;
      }

      id = R.id.progressBarBanner;
      ProgressBar progressBarBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBanner == null) {
        break missingId;
      }

      id = R.id.progressBarTipOfDay;
      ProgressBar progressBarTipOfDay = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTipOfDay == null) {
        break missingId;
      }

      id = R.id.redDot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tipOfTodaySeparator;
      View tipOfTodaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tipOfTodaySeparator == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentMessage;
      TextView tvContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMessage == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.viewpagerSlider;
      ViewPager2 viewpagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSlider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnFavorite, btnShop, dotsIndicator, imageButtonNotification, progressBarBanner, progressBarTipOfDay, redDot, tipOfTodaySeparator, tvContent, tvContentMessage, tvPackage, viewpagerSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a content card layout whose root is a CardView. It references nine required child views
 * found by ID, plus cvDictionaryList, which is the root itself. inflate builds the tree and passes
 * it to bind, which checks children in a fixed order, builds the binding only when all are present
 * and otherwise throws a NullPointerException naming the first missing ID. getRoot and the
 * cvDictionaryList field return the same CardView object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class LayoutContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnExample;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final CardView cvDictionaryList;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAmericanPronunciation;

  @NonNull
  public final LinearLayout llBritishPronunciation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentMeaning;

  @NonNull
  public final TextView tvContentMeaningTitle;

  @NonNull
  public final View vDividerLine;

  /**
   * Receives the root twice, once as rootView and once as cvDictionaryList, since bind passes the
   * same cast root for both.
   */
  private LayoutContentBinding(@NonNull CardView rootView, @NonNull ImageView btnExample,
      @NonNull CardView cvDictionaryList, @NonNull ImageView ivFavorite, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAmericanPronunciation, @NonNull LinearLayout llBritishPronunciation,
      @NonNull TextView tvContent, @NonNull TextView tvContentMeaning,
      @NonNull TextView tvContentMeaningTitle, @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.btnExample = btnExample;
    this.cvDictionaryList = cvDictionaryList;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.llAmericanPronunciation = llAmericanPronunciation;
    this.llBritishPronunciation = llBritishPronunciation;
    this.tvContent = tvContent;
    this.tvContentMeaning = tvContentMeaning;
    this.tvContentMeaningTitle = tvContentMeaningTitle;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; a non-null parent still supplies its
    // LayoutParams, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view; the search
    // stops at the first miss.
    missingId: {
      id = R.id.btnExample;
      ImageView btnExample = ViewBindings.findChildViewById(rootView, id);
      if (btnExample == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, so id keeps R.id.btnExample. A root
      // that is not a CardView throws ClassCastException here, after btnExample is found but
      // before the remaining lookups.
      CardView cvDictionaryList = (CardView) rootView;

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

      id = R.id.llAmericanPronunciation;
      // A view found under this ID but not a LinearLayout fails the implicit generic cast with
      // ClassCastException rather than the missing-view error.
      LinearLayout llAmericanPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (llAmericanPronunciation == null) {
        break missingId;
      }

      id = R.id.llBritishPronunciation;
      LinearLayout llBritishPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (llBritishPronunciation == null) {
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

      id = R.id.tvContentMeaningTitle;
      TextView tvContentMeaningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMeaningTitle == null) {
        break missingId;
      }

      id = R.id.vDividerLine;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // cvDictionaryList.
      return new LayoutContentBinding((CardView) rootView, btnExample, cvDictionaryList, ivFavorite,
          ivShare, llAmericanPronunciation, llBritishPronunciation, tvContent, tvContentMeaning,
          tvContentMeaningTitle, vDividerLine);
    }
    // For example, if ivShare is absent, btnExample and ivFavorite were found, id holds
    // R.id.ivShare, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

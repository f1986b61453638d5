/*
 * Binds a small item layout with a FrameLayout root and two required children, an ImageView and a
 * TextView. inflate creates the view tree and hands it to bind, which looks up both children by ID
 * and builds the binding only if both are found. Otherwise it throws a NullPointerException naming
 * the first ID that is absent.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class ItemSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvContent;

  private ItemSelectedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not parent; parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivExit is checked before tvContent, so if both are absent the error names ivExit, because id
    // is set just before each failed lookup.
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new ItemSelectedBinding((FrameLayout) rootView, ivExit, tvContent);
    }
    // Turns the numeric id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

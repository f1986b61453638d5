/*
 * Binds the slider item layout, whose only view is an ImageView root. No child lookup is needed,
 * and bind just checks and casts the root.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.R;

public final class RvSliderItemContainerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageSlider;

  private RvSliderItemContainerBinding(@NonNull ImageView rootView, @NonNull ImageView imageSlider) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSliderItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSliderItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand below, not by the inflater, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.rv_slider_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSliderItemContainerBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails with a NullPointerException whose message is
    // rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the slider image, so rootView and imageSlider refer to the same ImageView. A
    // root of any other type causes ClassCastException.
    ImageView imageSlider = (ImageView) rootView;

    return new RvSliderItemContainerBinding((ImageView) rootView, imageSlider);
  }
}

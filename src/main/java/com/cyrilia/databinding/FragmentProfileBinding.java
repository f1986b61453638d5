/*
 * Binds the profile screen layout, whose root is a ConstraintLayout, by holding direct references
 * to its twelve required child views so callers need no repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds every child by ID in a fixed order and only
 * then calls the private constructor, so any instance that exists has every field set. The first
 * absent ID stops binding and raises a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvDear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance and each argument has already passed its
   * null check.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull CircleImageView ivProfile,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull TextView tvAppVersion,
      @NonNull TextView tvDear, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.ivProfile = ivProfile;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.tvAppVersion = tvAppVersion;
    this.tvDear = tvDear;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes are ignored and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies LayoutParams; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found; lookups stop at the first miss and later views are never searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvDear;
      TextView tvDear = ViewBindings.findChildViewById(rootView, id);
      if (tvDear == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; a root that is not a ConstraintLayout fails this cast
      // with ClassCastException.
      return new FragmentProfileBinding((ConstraintLayout) rootView, frameLayout, guideline,
          imageView, imageView2, imageView4, ivProfile, recyclerView, textView2, tvAppVersion,
          tvDear, tvName, view);
    }
    // Reached only by a break. For example, if tvDear is absent, id holds R.id.tvDear and
    // getResourceName yields its full name of the form package:id/tvDear for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

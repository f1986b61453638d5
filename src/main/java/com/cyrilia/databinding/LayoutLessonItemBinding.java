/*
 * Binds a lesson list item layout with a CardView root and five required children: three
 * TextViews, an ImageView and a ProgressBar. inflate creates the tree and passes it to bind, which
 * finds each child by ID in a fixed order and builds the binding only when all five exist. A
 * missing child ends binding with a NullPointerException naming its ID. A root of the wrong type
 * ends it with a ClassCastException.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class LayoutLessonItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView idiomTV;

  @NonNull
  public final ImageView ivLessonStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvNumberOfItem;

  /**
   * Private, so each instance comes from bind with all five children already found and non-null.
   */
  private LayoutLessonItemBinding(@NonNull CardView rootView, @NonNull TextView idiomTV,
      @NonNull ImageView ivLessonStatus, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLessonTitle, @NonNull TextView tvNumberOfItem) {
    this.rootView = rootView;
    this.idiomTV = idiomTV;
    this.ivLessonStatus = ivLessonStatus;
    this.progressBar = progressBar;
    this.tvLessonTitle = tvLessonTitle;
    this.tvNumberOfItem = tvNumberOfItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to build
    // LayoutParams from and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card itself; the parent, if any, only sets
    // its LayoutParams.
    View root = inflater.inflate(R.layout.layout_lesson_item, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, so the break path knows which view was
    // absent; lookups after the first miss never run.
    missingId: {
      id = R.id.idiomTV;
      TextView idiomTV = ViewBindings.findChildViewById(rootView, id);
      if (idiomTV == null) {
        break missingId;
      }

      id = R.id.ivLessonStatus;
      ImageView ivLessonStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view under this ID that is not a ProgressBar throws ClassCastException from the generic
      // lookup rather than reaching the null check.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberOfItem;
      TextView tvNumberOfItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfItem == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new LayoutLessonItemBinding((CardView) rootView, idiomTV, ivLessonStatus, progressBar,
          tvLessonTitle, tvNumberOfItem);
    }
    // For example, if idiomTV and ivLessonStatus are found but progressBar is not, id holds
    // R.id.progressBar, and getResourceName gives its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

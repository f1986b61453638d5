/*
 * Inflates the contact-support dialog layout, or binds an existing view of it, into a holder for a
 * close image button, a contact-support button, a Lottie animation and a text view. Both inflate
 * overloads end in bind, which resolves the four ids in order and throws, naming the first one
 * absent. A holder therefore exists only when all four views were found under a ConstraintLayout
 * root.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilia.R;

public final class DialogContactSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnClose is an ImageButton while btnContactSupport is an AppCompatButton; the layout's views
   * must match these classes or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnContactSupport;

  @NonNull
  public final LottieAnimationView lottieSupport;

  @NonNull
  public final TextView textView2;

  private DialogContactSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull AppCompatButton btnContactSupport,
      @NonNull LottieAnimationView lottieSupport, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContactSupport = btnContactSupport;
    this.lottieSupport = lottieSupport;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_support, parent, false);
    // Attaching by hand after inflating with attach false keeps the inflated view itself as the
    // root handed to bind, rather than the parent; with attachToParent true, parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      AppCompatButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.lottieSupport;
      LottieAnimationView lottieSupport = ViewBindings.findChildViewById(rootView, id);
      if (lottieSupport == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogContactSupportBinding((ConstraintLayout) rootView, btnClose,
          btnContactSupport, lottieSupport, textView2);
    }
    // For example, if lottieSupport is absent after btnClose and btnContactSupport were found, id
    // holds R.id.lottieSupport, the message names it, and textView2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

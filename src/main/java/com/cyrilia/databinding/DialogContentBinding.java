/*
 * Inflates the dialog_content layout, or binds an existing view of it, into a holder of ten typed
 * views. These are two LinearLayout pronunciation entries, two speaker ImageViews, a close button,
 * a LinearLayoutCompat, an example LinearLayout, a ScrollView and two text views. Either inflate
 * overload leads to bind, which checks the ids one after another and either passes all ten to the
 * private constructor or throws with the name of the first missing one. Fields are public and
 * final, so callers read the views directly but cannot replace them; the root must be a
 * ConstraintLayout.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAmericanExamplePronunciation and btnBritishExamplePronunciation are typed LinearLayout, so
   * the layout must use that class or a subclass under these ids.
   */
  @NonNull
  public final LinearLayout btnAmericanExamplePronunciation;

  @NonNull
  public final LinearLayout btnBritishExamplePronunciation;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ImageView btnSpeakerAmericanExample;

  @NonNull
  public final ImageView btnSpeakerBritishExample;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleMeaning;

  private DialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAmericanExamplePronunciation,
      @NonNull LinearLayout btnBritishExamplePronunciation, @NonNull AppCompatButton btnClose,
      @NonNull ImageView btnSpeakerAmericanExample, @NonNull ImageView btnSpeakerBritishExample,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayout llExample,
      @NonNull ScrollView scrollView, @NonNull TextView tvExample,
      @NonNull TextView tvExampleMeaning) {
    this.rootView = rootView;
    this.btnAmericanExamplePronunciation = btnAmericanExamplePronunciation;
    this.btnBritishExamplePronunciation = btnBritishExamplePronunciation;
    this.btnClose = btnClose;
    this.btnSpeakerAmericanExample = btnSpeakerAmericanExample;
    this.btnSpeakerBritishExample = btnSpeakerBritishExample;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.llExample = llExample;
    this.scrollView = scrollView;
    this.tvExample = tvExample;
    this.tvExampleMeaning = tvExampleMeaning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is attached below, once, only when
    // requested, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btnAmericanExamplePronunciation;
      // Lookups run in field order; each success moves on, and each failure leaves id at that
      // view's id before leaving the block.
      LinearLayout btnAmericanExamplePronunciation = ViewBindings.findChildViewById(rootView, id);
      if (btnAmericanExamplePronunciation == null) {
        break missingId;
      }

      id = R.id.btnBritishExamplePronunciation;
      LinearLayout btnBritishExamplePronunciation = ViewBindings.findChildViewById(rootView, id);
      if (btnBritishExamplePronunciation == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSpeakerAmericanExample;
      ImageView btnSpeakerAmericanExample = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerAmericanExample == null) {
        break missingId;
      }

      id = R.id.btnSpeakerBritishExample;
      ImageView btnSpeakerBritishExample = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerBritishExample == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      // linearLayoutCompat2 is the only LinearLayoutCompat; because LinearLayoutCompat does not
      // extend LinearLayout, a LinearLayout under this id fails the cast at assignment.
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.llExample;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvExampleMeaning;
      TextView tvExampleMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleMeaning == null) {
        break missingId;
      }

      // Every argument was checked non-null above, so the constructor's @NonNull promises hold for
      // all ten views.
      return new DialogContentBinding((ConstraintLayout) rootView,
          btnAmericanExamplePronunciation, btnBritishExamplePronunciation, btnClose,
          btnSpeakerAmericanExample, btnSpeakerBritishExample, linearLayoutCompat2, llExample,
          scrollView, tvExample, tvExampleMeaning);
    }
    // Example: with both pronunciation entries and btnClose found but btnSpeakerAmericanExample
    // absent, the message names btnSpeakerAmericanExample and the last six ids are not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

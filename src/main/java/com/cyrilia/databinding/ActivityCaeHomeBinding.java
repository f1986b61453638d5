/*
 * Binds the views of the activity_cae_home layout to typed final fields so callers can reach each
 * widget without calling findViewById themselves. Both inflate overloads inflate the layout and
 * hand its root to bind, which looks up every required id below that root, stopping at the first
 * one that is absent. When all are found, bind passes the views through the private constructor,
 * which stores them. The instance is then read-only, and getRoot returns the LinearLayout that the
 * layout inflated. If any required view is missing, bind throws instead of returning a partly
 * filled binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

/**
 * Every field is final and is set once by the private constructor. The only way to get an instance
 * is through bind, or through inflate, which calls bind, so a binding either has every view or
 * does not exist.
 */
public final class ActivityCaeHomeBinding implements ViewBinding {
  /**
   * The inflated root, typed as LinearLayout because bind casts it to that type; getRoot exposes
   * it, and it is the same object stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnStart;

  /**
   * btnStartC1 to btnStartC3 and btnStartE1 to btnStartE3 are separate lookups, made in the order
   * the fields are declared; nothing here links one button to another.
   */
  @NonNull
  public final AppCompatButton btnStartC1;

  @NonNull
  public final AppCompatButton btnStartC2;

  @NonNull
  public final AppCompatButton btnStartC3;

  @NonNull
  public final AppCompatButton btnStartE1;

  @NonNull
  public final AppCompatButton btnStartE2;

  @NonNull
  public final AppCompatButton btnStartE3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAnswered;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Plain View fields, typed only as View, so bind does not need a narrower class for these ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * main is not looked up by id: bind sets it by casting the root itself, so main and rootView
   * always refer to the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAnswered;

  @NonNull
  public final TextView tvAnsweredValue;

  /**
   * The numbered TextView families below (question count, allowed count, question, allowed,
   * remind, step and title) each have indices 1 through 6. bind fetches each family in ascending
   * index order, so when several are absent the lowest-numbered one is the one reported.
   */
  @NonNull
  public final TextView tvNumberOfQuestion1;

  @NonNull
  public final TextView tvNumberOfQuestion2;

  @NonNull
  public final TextView tvNumberOfQuestion3;

  @NonNull
  public final TextView tvNumberOfQuestion4;

  @NonNull
  public final TextView tvNumberOfQuestion5;

  @NonNull
  public final TextView tvNumberOfQuestion6;

  @NonNull
  public final TextView tvNumberOfQuestionAllowed1;

  @NonNull
  public final TextView tvNumberOfQuestionAllowed2;

  @NonNull
  public final TextView tvNumberOfQuestionAllowed3;

  @NonNull
  public final TextView tvNumberOfQuestionAllowed4;

  @NonNull
  public final TextView tvNumberOfQuestionAllowed5;

  @NonNull
  public final TextView tvNumberOfQuestionAllowed6;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestion4;

  @NonNull
  public final TextView tvQuestion5;

  @NonNull
  public final TextView tvQuestion6;

  @NonNull
  public final TextView tvQuestionAllowed1;

  @NonNull
  public final TextView tvQuestionAllowed2;

  @NonNull
  public final TextView tvQuestionAllowed3;

  @NonNull
  public final TextView tvQuestionAllowed4;

  @NonNull
  public final TextView tvQuestionAllowed5;

  @NonNull
  public final TextView tvQuestionAllowed6;

  @NonNull
  public final TextView tvRemind1;

  @NonNull
  public final TextView tvRemind2;

  @NonNull
  public final TextView tvRemind3;

  @NonNull
  public final TextView tvRemind4;

  @NonNull
  public final TextView tvRemind5;

  @NonNull
  public final TextView tvRemind6;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep5;

  @NonNull
  public final TextView tvStep6;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  /**
   * Last field, and the last id bind checks before it builds the binding.
   */
  @NonNull
  public final TextView tvTotalQuestion;

  /**
   * Private, so instances come only from bind. Arguments are positional, and nearly all are
   * TextView, so swapping two of them in the call in bind still compiles but wires a field to the
   * wrong widget. Keep this parameter order in step with that call whenever a view is added or
   * removed.
   */
  private ActivityCaeHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatButton btnStartC1,
      @NonNull AppCompatButton btnStartC2, @NonNull AppCompatButton btnStartC3,
      @NonNull AppCompatButton btnStartE1, @NonNull AppCompatButton btnStartE2,
      @NonNull AppCompatButton btnStartE3, @NonNull ImageView imageView3,
      @NonNull ImageView ivAnswered, @NonNull ImageView ivInfo, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout main, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView tvAnswered,
      @NonNull TextView tvAnsweredValue, @NonNull TextView tvNumberOfQuestion1,
      @NonNull TextView tvNumberOfQuestion2, @NonNull TextView tvNumberOfQuestion3,
      @NonNull TextView tvNumberOfQuestion4, @NonNull TextView tvNumberOfQuestion5,
      @NonNull TextView tvNumberOfQuestion6, @NonNull TextView tvNumberOfQuestionAllowed1,
      @NonNull TextView tvNumberOfQuestionAllowed2, @NonNull TextView tvNumberOfQuestionAllowed3,
      @NonNull TextView tvNumberOfQuestionAllowed4, @NonNull TextView tvNumberOfQuestionAllowed5,
      @NonNull TextView tvNumberOfQuestionAllowed6, @NonNull TextView tvQuestion1,
      @NonNull TextView tvQuestion2, @NonNull TextView tvQuestion3, @NonNull TextView tvQuestion4,
      @NonNull TextView tvQuestion5, @NonNull TextView tvQuestion6,
      @NonNull TextView tvQuestionAllowed1, @NonNull TextView tvQuestionAllowed2,
      @NonNull TextView tvQuestionAllowed3, @NonNull TextView tvQuestionAllowed4,
      @NonNull TextView tvQuestionAllowed5, @NonNull TextView tvQuestionAllowed6,
      @NonNull TextView tvRemind1, @NonNull TextView tvRemind2, @NonNull TextView tvRemind3,
      @NonNull TextView tvRemind4, @NonNull TextView tvRemind5, @NonNull TextView tvRemind6,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull TextView tvStep4, @NonNull TextView tvStep5, @NonNull TextView tvStep6,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTotalQuestion) {
    // Pure assignment with no null checks; the non-null guarantee comes entirely from bind having
    // checked each view first.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.btnStartC1 = btnStartC1;
    this.btnStartC2 = btnStartC2;
    this.btnStartC3 = btnStartC3;
    this.btnStartE1 = btnStartE1;
    this.btnStartE2 = btnStartE2;
    this.btnStartE3 = btnStartE3;
    this.imageView3 = imageView3;
    this.ivAnswered = ivAnswered;
    this.ivInfo = ivInfo;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.linearLayout4 = linearLayout4;
    // Receives the same reference as rootView, because bind passes the cast root for both.
    this.main = main;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvAnswered = tvAnswered;
    this.tvAnsweredValue = tvAnsweredValue;
    this.tvNumberOfQuestion1 = tvNumberOfQuestion1;
    this.tvNumberOfQuestion2 = tvNumberOfQuestion2;
    this.tvNumberOfQuestion3 = tvNumberOfQuestion3;
    this.tvNumberOfQuestion4 = tvNumberOfQuestion4;
    this.tvNumberOfQuestion5 = tvNumberOfQuestion5;
    this.tvNumberOfQuestion6 = tvNumberOfQuestion6;
    this.tvNumberOfQuestionAllowed1 = tvNumberOfQuestionAllowed1;
    this.tvNumberOfQuestionAllowed2 = tvNumberOfQuestionAllowed2;
    this.tvNumberOfQuestionAllowed3 = tvNumberOfQuestionAllowed3;
    this.tvNumberOfQuestionAllowed4 = tvNumberOfQuestionAllowed4;
    this.tvNumberOfQuestionAllowed5 = tvNumberOfQuestionAllowed5;
    this.tvNumberOfQuestionAllowed6 = tvNumberOfQuestionAllowed6;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvQuestion5 = tvQuestion5;
    this.tvQuestion6 = tvQuestion6;
    this.tvQuestionAllowed1 = tvQuestionAllowed1;
    this.tvQuestionAllowed2 = tvQuestionAllowed2;
    this.tvQuestionAllowed3 = tvQuestionAllowed3;
    this.tvQuestionAllowed4 = tvQuestionAllowed4;
    this.tvQuestionAllowed5 = tvQuestionAllowed5;
    this.tvQuestionAllowed6 = tvQuestionAllowed6;
    this.tvRemind1 = tvRemind1;
    this.tvRemind2 = tvRemind2;
    this.tvRemind3 = tvRemind3;
    this.tvRemind4 = tvRemind4;
    this.tvRemind5 = tvRemind5;
    this.tvRemind6 = tvRemind6;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStep5 = tvStep5;
    this.tvStep6 = tvStep6;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind was given, which is what a caller passes to
    // setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityCaeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. LayoutInflater then has no parent to
    // build the root's LayoutParams from, so whoever later adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated view, and bind would then be run
    // against the parent rather than the layout root. Passing the parent still lets the inflater
    // build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_cae_home, parent, false);
    // Attaching is done by hand here. attachToParent true therefore requires a non-null parent,
    // since addView is called on it directly and a null parent throws NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-view failure still leaves the root
    // attached to the parent.
    return bind(root);
  }

  /**
   * Turns an already inflated root into a binding. Each required id is looked up in turn, and the
   * result is either a fully populated binding or a NullPointerException that names the first id
   * that could not be found. rootView must be a LinearLayout, or the cast used for main and the
   * return value fails with ClassCastException.
   */
  @NonNull
  public static ActivityCaeHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block used as a single exit for every failure. Any break lands after the block, at
    // the error path, and only a run in which every lookup succeeds reaches the return inside it.
    missingId: {
      // The id is stored before each lookup, so at any break it identifies exactly the view that
      // was missing, not the one after it.
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches the views below rootView for this id and returns
      // null when none matches; it is the null result, not an exception, that triggers the break.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view; the later lookups are skipped and the views already found
      // are discarded.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStartC1;
      AppCompatButton btnStartC1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartC1 == null) {
        break missingId;
      }

      id = R.id.btnStartC2;
      AppCompatButton btnStartC2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartC2 == null) {
        break missingId;
      }

      id = R.id.btnStartC3;
      AppCompatButton btnStartC3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartC3 == null) {
        break missingId;
      }

      id = R.id.btnStartE1;
      AppCompatButton btnStartE1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartE1 == null) {
        break missingId;
      }

      id = R.id.btnStartE2;
      AppCompatButton btnStartE2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartE2 == null) {
        break missingId;
      }

      id = R.id.btnStartE3;
      AppCompatButton btnStartE3 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartE3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivAnswered;
      ImageView ivAnswered = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswered == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is taken as main. This cast runs only if
      // every lookup before it succeeded, so a root of the wrong type fails here with
      // ClassCastException rather than with the missing-id message, provided the earlier ids were
      // all found.
      LinearLayout main = (LinearLayout) rootView;

      // Lookups resume against the same root after the cast. As before, each one updates id before
      // it searches.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvAnswered;
      TextView tvAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswered == null) {
        break missingId;
      }

      id = R.id.tvAnsweredValue;
      TextView tvAnsweredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsweredValue == null) {
        break missingId;
      }

      // First of the six-item families. From here the order is fixed by field order, so a layout
      // missing both tvNumberOfQuestion4 and tvTitle1 reports tvNumberOfQuestion4.
      id = R.id.tvNumberOfQuestion1;
      TextView tvNumberOfQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestion1 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestion2;
      TextView tvNumberOfQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestion3;
      TextView tvNumberOfQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestion3 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestion4;
      TextView tvNumberOfQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestion4 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestion5;
      TextView tvNumberOfQuestion5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestion5 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestion6;
      TextView tvNumberOfQuestion6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestion6 == null) {
        break missingId;
      }

      // The five lookups after this one read the R.id constants exactly as written on their lines.
      // Changing a field name here does not change which resource is looked up.
      id = R.id.tvNumberOfQuestionAllowed1;
      TextView tvNumberOfQuestionAllowed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestionAllowed1 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestionَAllowed2;
      TextView tvNumberOfQuestionAllowed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestionAllowed2 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestionَAllowed3;
      TextView tvNumberOfQuestionAllowed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestionAllowed3 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestionَAllowed4;
      TextView tvNumberOfQuestionAllowed4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestionAllowed4 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestionَAllowed5;
      TextView tvNumberOfQuestionAllowed5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestionAllowed5 == null) {
        break missingId;
      }

      id = R.id.tvNumberOfQuestionَAllowed6;
      TextView tvNumberOfQuestionAllowed6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfQuestionAllowed6 == null) {
        break missingId;
      }

      // The question family again runs from 1 to 6, with the same pattern as the other families:
      // store the id, search, break on null.
      id = R.id.tvQuestion1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvQuestion3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tvQuestion4;
      TextView tvQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion4 == null) {
        break missingId;
      }

      id = R.id.tvQuestion5;
      TextView tvQuestion5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion5 == null) {
        break missingId;
      }

      id = R.id.tvQuestion6;
      TextView tvQuestion6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion6 == null) {
        break missingId;
      }

      id = R.id.tvQuestionAllowed1;
      TextView tvQuestionAllowed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAllowed1 == null) {
        break missingId;
      }

      id = R.id.tvQuestionAllowed2;
      TextView tvQuestionAllowed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAllowed2 == null) {
        break missingId;
      }

      id = R.id.tvQuestionAllowed3;
      TextView tvQuestionAllowed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAllowed3 == null) {
        break missingId;
      }

      id = R.id.tvQuestionAllowed4;
      TextView tvQuestionAllowed4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAllowed4 == null) {
        break missingId;
      }

      id = R.id.tvQuestionAllowed5;
      TextView tvQuestionAllowed5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAllowed5 == null) {
        break missingId;
      }

      id = R.id.tvQuestionAllowed6;
      TextView tvQuestionAllowed6 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAllowed6 == null) {
        break missingId;
      }

      // If the layout lacks tvRemind2 but has everything before it, id ends up holding
      // R.id.tvRemind2 and the thrown message names that resource.
      id = R.id.tvRemind1;
      TextView tvRemind1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind1 == null) {
        break missingId;
      }

      id = R.id.tvRemind2;
      TextView tvRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind2 == null) {
        break missingId;
      }

      id = R.id.tvRemind3;
      TextView tvRemind3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind3 == null) {
        break missingId;
      }

      id = R.id.tvRemind4;
      TextView tvRemind4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind4 == null) {
        break missingId;
      }

      id = R.id.tvRemind5;
      TextView tvRemind5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind5 == null) {
        break missingId;
      }

      id = R.id.tvRemind6;
      TextView tvRemind6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind6 == null) {
        break missingId;
      }

      // The step family follows the same stop-on-first-missing rule as every lookup above.
      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStep5;
      TextView tvStep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5 == null) {
        break missingId;
      }

      id = R.id.tvStep6;
      TextView tvStep6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep6 == null) {
        break missingId;
      }

      // The title family is checked after the step family, so a missing step view is reported
      // ahead of a missing title view.
      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local needed by the constructor is non-null.
      id = R.id.tvTotalQuestion;
      TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      // Reached only when no break fired. The root is cast a second time for the rootView
      // parameter, which is the same object already held in main.
      return new ActivityCaeHomeBinding((LinearLayout) rootView, btnBack, btnStart, btnStartC1,
          btnStartC2, btnStartC3, btnStartE1, btnStartE2, btnStartE3, imageView3, ivAnswered,
          ivInfo, line1, line2, line3, line4, linearLayout4, main, textView3, textView4, textView5,
          tvAnswered, tvAnsweredValue, tvNumberOfQuestion1, tvNumberOfQuestion2,
          tvNumberOfQuestion3, tvNumberOfQuestion4, tvNumberOfQuestion5, tvNumberOfQuestion6,
          tvNumberOfQuestionAllowed1, tvNumberOfQuestionAllowed2, tvNumberOfQuestionAllowed3,
          tvNumberOfQuestionAllowed4, tvNumberOfQuestionAllowed5, tvNumberOfQuestionAllowed6,
          tvQuestion1, tvQuestion2, tvQuestion3, tvQuestion4, tvQuestion5, tvQuestion6,
          tvQuestionAllowed1, tvQuestionAllowed2, tvQuestionAllowed3, tvQuestionAllowed4,
          tvQuestionAllowed5, tvQuestionAllowed6, tvRemind1, tvRemind2, tvRemind3, tvRemind4,
          tvRemind5, tvRemind6, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvStep6, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTotalQuestion);
    }
    // Runs only after a break. getResourceName turns the stored numeric id into its full resource
    // name, in the form package:id/entry, so a missing tvStep3 produces a message ending in
    // ":id/tvStep3" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, thrown as an unchecked exception so
    // callers need not declare it. No binding object is returned or kept for such a root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

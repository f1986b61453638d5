/*
 * Inflates the OTP-verification bottom sheet, or binds an existing view of it, into a holder with
 * typed references to fourteen views: an OTP field, a continue button, several LinearLayout
 * groups, a LinearLayoutCompat timer group, a Lottie clock animation and seven text views. Control
 * runs from either inflate overload into bind, which checks each id in declaration order and
 * builds the holder only when all are found. The first absent id is turned into its resource name
 * and thrown. The root must be a ConstraintLayout, and every field is final, fixed at
 * construction.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrilia.R;

public final class BottomSheetDialogOtpVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final LinearLayout llOtpAll;

  @NonNull
  public final LinearLayout llWrongMessage;

  @NonNull
  public final LottieAnimationView ltClock;

  @NonNull
  public final LinearLayout resendGroup;

  /**
   * timerGroup is the only LinearLayoutCompat here, while llOtpAll, llWrongMessage and resendGroup
   * are LinearLayout; LinearLayoutCompat does not extend LinearLayout, so the view in the layout
   * must match each declared type.
   */
  @NonNull
  public final LinearLayoutCompat timerGroup;

  @NonNull
  public final TextView tvChangePhoneNumber;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvHelloMessage;

  @NonNull
  public final TextView tvProblemInLogin;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWrongMessage;

  private BottomSheetDialogOtpVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull EditText etOtp,
      @NonNull LinearLayout llOtpAll, @NonNull LinearLayout llWrongMessage,
      @NonNull LottieAnimationView ltClock, @NonNull LinearLayout resendGroup,
      @NonNull LinearLayoutCompat timerGroup, @NonNull TextView tvChangePhoneNumber,
      @NonNull TextView tvContactSupport, @NonNull TextView tvHelloMessage,
      @NonNull TextView tvProblemInLogin, @NonNull TextView tvResend, @NonNull TextView tvTimer,
      @NonNull TextView tvWrongMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etOtp = etOtp;
    this.llOtpAll = llOtpAll;
    this.llWrongMessage = llWrongMessage;
    this.ltClock = ltClock;
    this.resendGroup = resendGroup;
    this.timerGroup = timerGroup;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvContactSupport = tvContactSupport;
    this.tvHelloMessage = tvHelloMessage;
    this.tvProblemInLogin = tvProblemInLogin;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvWrongMessage = tvWrongMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply to the root; attachToRoot stays false so
    // that attaching happens once, below, and only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogOtpVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById is generic, so its result is cast to the declared type at assignment; a
      // view of another class under this id throws ClassCastException instead of reaching the
      // break.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.llOtpAll;
      LinearLayout llOtpAll = ViewBindings.findChildViewById(rootView, id);
      if (llOtpAll == null) {
        break missingId;
      }

      id = R.id.llWrongMessage;
      LinearLayout llWrongMessage = ViewBindings.findChildViewById(rootView, id);
      if (llWrongMessage == null) {
        break missingId;
      }

      id = R.id.ltClock;
      // ltClock is typed LottieAnimationView, so the view under this id must be that class or a
      // subclass; a plain ImageView there fails the cast.
      LottieAnimationView ltClock = ViewBindings.findChildViewById(rootView, id);
      if (ltClock == null) {
        break missingId;
      }

      id = R.id.resendGroup;
      LinearLayout resendGroup = ViewBindings.findChildViewById(rootView, id);
      if (resendGroup == null) {
        break missingId;
      }

      id = R.id.timerGroup;
      LinearLayoutCompat timerGroup = ViewBindings.findChildViewById(rootView, id);
      if (timerGroup == null) {
        break missingId;
      }

      id = R.id.tvChangePhoneNumber;
      TextView tvChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvHelloMessage;
      TextView tvHelloMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloMessage == null) {
        break missingId;
      }

      id = R.id.tvProblemInLogin;
      TextView tvProblemInLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemInLogin == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWrongMessage;
      TextView tvWrongMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongMessage == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null, so every @NonNull field really
      // holds a view.
      return new BottomSheetDialogOtpVerifyBinding((ConstraintLayout) rootView, btnContinue, etOtp,
          llOtpAll, llWrongMessage, ltClock, resendGroup, timerGroup, tvChangePhoneNumber,
          tvContactSupport, tvHelloMessage, tvProblemInLogin, tvResend, tvTimer, tvWrongMessage);
    }
    // Example: when btnContinue, etOtp and llOtpAll exist but llWrongMessage does not, id still
    // equals R.id.llWrongMessage and the exception names it; the remaining ten lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the login bottom-sheet layout, or binds an existing view of it, into a holder for the
 * continue button, the phone-number field and four text views. inflate always ends in bind, which
 * searches for each required id in a fixed order and stops at the first one absent, throwing with
 * that id's resource name. The private constructor is called only when all six are found. Fields
 * are final and set once, so a holder never changes which views it points to.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the
 * ConstraintLayout the layout was inflated into.
 */
public final class BottomSheetDialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvInvalidPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProblemInLogin;

  private BottomSheetDialogLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull EditText etPhoneNumber,
      @NonNull TextView tvContactSupport, @NonNull TextView tvInvalidPhoneNumber,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvProblemInLogin) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etPhoneNumber = etPhoneNumber;
    this.tvContactSupport = tvContactSupport;
    this.tvInvalidPhoneNumber = tvInvalidPhoneNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProblemInLogin = tvProblemInLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to produce layout params, and
    // the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_login, parent, false);
    if (attachToParent) {
      // addView runs here because inflate was told not to attach; calling with attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // Ids such as btnContinue and tvContactSupport map to the same R.id constants in other
      // layouts that use those names, so the search is scoped by rootView, not by the id alone.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvInvalidPhoneNumber;
      TextView tvInvalidPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvProblemInLogin;
      TextView tvProblemInLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemInLogin == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type fails
      // here with ClassCastException, even though all lookups succeeded.
      return new BottomSheetDialogLoginBinding((ConstraintLayout) rootView, btnContinue,
          etPhoneNumber, tvContactSupport, tvInvalidPhoneNumber, tvPhoneNumber, tvProblemInLogin);
    }
    // id is the one assigned just before the failed lookup. If tvInvalidPhoneNumber is missing,
    // btnContinue, etPhoneNumber and tvContactSupport were found, and the message names
    // tvInvalidPhoneNumber; tvPhoneNumber and tvProblemInLogin are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

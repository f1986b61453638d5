/*
 * Gives the user details screen typed access to its save button, four text inputs and the gender
 * radio group with its two buttons. inflate creates the layout and hands its root to bind, which
 * resolves the eight children one by one in field order. The first id that cannot be found ends
 * the search and is reported, so each failure names at most one missing view. A built binding
 * holds only final references.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

/**
 * Binds the views of activity_user_info; every field is non-null once bind succeeds.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etBirthdate;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * Four EditText and two RadioButton parameters share a type, so swapping arguments here or at
   * the call in bind compiles and silently binds the wrong view.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave, @NonNull EditText etBirthdate, @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etPhoneNumber, @NonNull RadioGroup radioGroupGender, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etBirthdate = etBirthdate;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.radioGroupGender = radioGroupGender;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root that bind needs; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Each break leaves id on the view that failed. For example, if btnSave and etBirthdate
    // resolve but etFirstName does not, the exception names etFirstName's id.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etBirthdate;
      EditText etBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.radioGroupGender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      // findChildViewById searches below the root's direct children too, so buttons nested inside
      // radioGroupGender are still found.
      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnSave, etBirthdate, etFirstName, etLastName, etPhoneNumber, radioGroupGender, rbFemale, rbMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

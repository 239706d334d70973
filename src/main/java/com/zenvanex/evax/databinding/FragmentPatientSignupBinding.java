/*
 * Binds the views of the R.layout.fragment_patient_signup layout to typed, final fields so calling
 * code can reach them without repeated lookups. Either inflate overload inflates that layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and hands
 * them, with the root, to the private constructor. The first view bind cannot find stops the
 * lookups and raises a NullPointerException that names its id. An instance holds only the
 * references captured at bind time.
 */
package com.zenvanex.evax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvanex.evax.R;

/**
 * Holds one reference per required view: six TextInputEditText fields, each paired with a
 * TextInputLayout of matching name, plus a signup button, a progress bar, an error layout, a back
 * text and a banner layout.
 */
public final class FragmentPatientSignupBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, which returns it
   * as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText textInputConfirmPassword;

  @NonNull
  public final TextInputEditText textInputDeviceSerial;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputEditText textInputFirstname;

  @NonNull
  public final TextInputEditText textInputLastname;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout textInputLayoutDeviceSerial;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstname;

  @NonNull
  public final TextInputLayout textInputLayoutLastname;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputEditText textInputPassword;

  /**
   * A TextInputLayout found under the text_layout_error id; unlike the other layouts, this class
   * holds no edit text field paired with it.
   */
  @NonNull
  public final TextInputLayout textLayoutError;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ConstraintLayout zenvanexBanner;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private FragmentPatientSignupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignup,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText textInputConfirmPassword,
      @NonNull TextInputEditText textInputDeviceSerial,
      @NonNull TextInputEditText textInputEmail, @NonNull TextInputEditText textInputFirstname,
      @NonNull TextInputEditText textInputLastname,
      @NonNull TextInputLayout textInputLayoutConfirmPassword,
      @NonNull TextInputLayout textInputLayoutDeviceSerial,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFirstname,
      @NonNull TextInputLayout textInputLayoutLastname,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputEditText textInputPassword, @NonNull TextInputLayout textLayoutError,
      @NonNull TextView tvBack, @NonNull ConstraintLayout zenvanexBanner) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.progressBar = progressBar;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textInputDeviceSerial = textInputDeviceSerial;
    this.textInputEmail = textInputEmail;
    this.textInputFirstname = textInputFirstname;
    this.textInputLastname = textInputLastname;
    this.textInputLayoutConfirmPassword = textInputLayoutConfirmPassword;
    this.textInputLayoutDeviceSerial = textInputLayoutDeviceSerial;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstname = textInputLayoutFirstname;
    this.textInputLayoutLastname = textInputLayoutLastname;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputPassword = textInputPassword;
    this.textLayoutError = textLayoutError;
    this.tvBack = tvBack;
    this.zenvanexBanner = zenvanexBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPatientSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than parent, and bind gets the view it expects. parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_patient_signup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPatientSignupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      // The progressBar, tv_back, zenvanex_banner and text_layout_error ids also appear in other
      // layouts. Each search stays inside rootView, so they do not clash.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_input_confirm_password;
      TextInputEditText textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_input_device_serial;
      TextInputEditText textInputDeviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (textInputDeviceSerial == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputEditText textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_firstname;
      TextInputEditText textInputFirstname = ViewBindings.findChildViewById(rootView, id);
      if (textInputFirstname == null) {
        break missingId;
      }

      id = R.id.text_input_lastname;
      TextInputEditText textInputLastname = ViewBindings.findChildViewById(rootView, id);
      if (textInputLastname == null) {
        break missingId;
      }

      id = R.id.text_input_layout_confirm_password;
      TextInputLayout textInputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.text_input_layout_device_serial;
      TextInputLayout textInputLayoutDeviceSerial = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDeviceSerial == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_firstname;
      TextInputLayout textInputLayoutFirstname = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFirstname == null) {
        break missingId;
      }

      id = R.id.text_input_layout_lastname;
      TextInputLayout textInputLayoutLastname = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLastname == null) {
        break missingId;
      }

      id = R.id.text_input_layout_password;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      TextInputEditText textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_layout_error;
      TextInputLayout textLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (textLayoutError == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.zenvanex_banner;
      ConstraintLayout zenvanexBanner = ViewBindings.findChildViewById(rootView, id);
      if (zenvanexBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here. The argument order must follow the constructor's parameter
      // list, because many neighbours share a type and a swap would still compile.
      return new FragmentPatientSignupBinding((ConstraintLayout) rootView, btnSignup, progressBar,
          textInputConfirmPassword, textInputDeviceSerial, textInputEmail, textInputFirstname,
          textInputLastname, textInputLayoutConfirmPassword, textInputLayoutDeviceSerial,
          textInputLayoutEmail, textInputLayoutFirstname, textInputLayoutLastname,
          textInputLayoutPassword, textInputPassword, textLayoutError, tvBack, zenvanexBanner);
    }
    // getResourceName turns the int id into its full resource name, one ending in id/btn_signup
    // for the first lookup, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause. A layout
    // that lacks a required id fails here, at bind time, rather than later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Fields are final and set once in the constructor, so a binding stays tied to the tree it was
 * bound from; callers read views straight from the public fields.
 */
public final class FragmentPatientSigninBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputEditText textInputPassword;

  @NonNull
  public final TextInputLayout textLayoutError;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final ConstraintLayout zenvanexBanner;

  /**
   * Private; its eleven arguments follow field declaration order and come from bind only after
   * every lookup has succeeded.
   */
  private FragmentPatientSigninBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignIn, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText textInputEmail, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputEditText textInputPassword, @NonNull TextInputLayout textLayoutError,
      @NonNull TextView tvBack, @NonNull TextView tvForgotPassword,
      @NonNull ConstraintLayout zenvanexBanner) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.progressBar = progressBar;
    this.textInputEmail = textInputEmail;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputPassword = textInputPassword;
    this.textLayoutError = textLayoutError;
    this.tvBack = tvBack;
    this.tvForgotPassword = tvForgotPassword;
    this.zenvanexBanner = zenvanexBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_patient_signin, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientSigninBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      // Lookups run in the order written: if both progressBar and tv_back are missing, progressBar
      // is reached first and is the id named in the exception.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputEditText textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_password;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      // A view of another class at this id fails the assignment with ClassCastException instead of
      // breaking out, because the typed local forces a cast.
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

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.zenvanex_banner;
      ConstraintLayout zenvanexBanner = ViewBindings.findChildViewById(rootView, id);
      if (zenvanexBanner == null) {
        break missingId;
      }

      // Reached once all ten views are found; the cast then requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentPatientSigninBinding((ConstraintLayout) rootView, btnSignIn, progressBar,
          textInputEmail, textInputLayoutEmail, textInputLayoutPassword, textInputPassword,
          textLayoutError, tvBack, tvForgotPassword, zenvanexBanner);
    }
    // This gives the full resource name, e.g. "com.zenvanex.evax:id/text_input_password". It is
    // thrown as a NullPointerException naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of R.layout.fragment_profile to typed, final fields, with a NestedScrollView as
 * the root. The inflate overloads inflate the layout and delegate to bind. bind resolves each
 * required child by id in order, then builds the instance through the private constructor. It
 * throws a NullPointerException naming the first id it cannot find. No state is shared between
 * instances; each keeps the references captured when it was bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvanex.evax.R;

/**
 * Holds a sign-out button, a progress bar, four TextInputEditText fields each paired with a
 * TextInputLayout, an error layout, a back text and a banner layout. Unlike the signup binding, it
 * has no password fields.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSignout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText textInputDeviceSerial;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputEditText textInputFirstname;

  @NonNull
  public final TextInputEditText textInputLastname;

  @NonNull
  public final TextInputLayout textInputLayoutDeviceSerial;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFirstname;

  @NonNull
  public final TextInputLayout textInputLayoutLastname;

  @NonNull
  public final TextInputLayout textLayoutError;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ConstraintLayout zenvanexBanner;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSignout,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText textInputDeviceSerial,
      @NonNull TextInputEditText textInputEmail, @NonNull TextInputEditText textInputFirstname,
      @NonNull TextInputEditText textInputLastname,
      @NonNull TextInputLayout textInputLayoutDeviceSerial,
      @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFirstname,
      @NonNull TextInputLayout textInputLayoutLastname, @NonNull TextInputLayout textLayoutError,
      @NonNull TextView tvBack, @NonNull ConstraintLayout zenvanexBanner) {
    this.rootView = rootView;
    this.btnSignout = btnSignout;
    this.progressBar = progressBar;
    this.textInputDeviceSerial = textInputDeviceSerial;
    this.textInputEmail = textInputEmail;
    this.textInputFirstname = textInputFirstname;
    this.textInputLastname = textInputLastname;
    this.textInputLayoutDeviceSerial = textInputLayoutDeviceSerial;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFirstname = textInputLayoutFirstname;
    this.textInputLayoutLastname = textInputLayoutLastname;
    this.textLayoutError = textLayoutError;
    this.tvBack = tvBack;
    this.zenvanexBanner = zenvanexBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself;
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_signout;
      Button btnSignout = ViewBindings.findChildViewById(rootView, id);
      if (btnSignout == null) {
        break missingId;
      }

      // The same progressBar id resolves here as in the signup layout; the search is confined to
      // rootView, so only this layout's view is found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The cast assumes a NestedScrollView root; any other root type throws ClassCastException.
      // Arguments must stay in the constructor's order, since most neighbours share a type.
      return new FragmentProfileBinding((NestedScrollView) rootView, btnSignout, progressBar,
          textInputDeviceSerial, textInputEmail, textInputFirstname, textInputLastname,
          textInputLayoutDeviceSerial, textInputLayoutEmail, textInputLayoutFirstname,
          textInputLayoutLastname, textLayoutError, tvBack, zenvanexBanner);
    }
    // Converts the numeric id into its full resource name, so the message ends in a readable id
    // such as id/btn_signout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

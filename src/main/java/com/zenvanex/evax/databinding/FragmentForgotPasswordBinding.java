/*
 * Gives typed, non-null access to the views of the fragment_forgot_password layout: an email input
 * and its layout, an error field, a reset button, two text views and a banner, all under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up seven child views by id and hands them, with the root, to the private constructor. If
 * any lookup fails, bind throws a NullPointerException naming that id instead of returning a
 * partial object.
 */
package com.zenvanex.evax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Fields are final and set once in the constructor, so a binding stays tied to the one view tree
 * it was bound from.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, narrowed to ConstraintLayout by the
   * cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPasswordReset;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textLayoutError;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmailSent;

  @NonNull
  public final ConstraintLayout zenvanexBanner;

  /**
   * Private, so instances come from bind alone, after it has confirmed all seven views are
   * non-null.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPasswordReset, @NonNull TextInputEditText textInputEmail,
      @NonNull TextInputLayout textInputLayoutEmail, @NonNull TextInputLayout textLayoutError,
      @NonNull TextView tvBack, @NonNull TextView tvEmailSent,
      @NonNull ConstraintLayout zenvanexBanner) {
    this.rootView = rootView;
    this.btnPasswordReset = btnPasswordReset;
    this.textInputEmail = textInputEmail;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textLayoutError = textLayoutError;
    this.tvBack = tvBack;
    this.tvEmailSent = tvEmailSent;
    this.zenvanexBanner = zenvanexBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root unattached, with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, and bind needs that
    // root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_password_reset;
      Button btnPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordReset == null) {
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

      id = R.id.tv_email_sent;
      TextView tvEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSent == null) {
        break missingId;
      }

      id = R.id.zenvanex_banner;
      ConstraintLayout zenvanexBanner = ViewBindings.findChildViewById(rootView, id);
      if (zenvanexBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs after
      // the lookups, so a missing view is reported before a wrong root type.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnPasswordReset,
          textInputEmail, textInputLayoutEmail, textLayoutError, tvBack, tvEmailSent,
          zenvanexBanner);
    }
    // This gives the full resource name, e.g. "com.zenvanex.evax:id/tv_back". The label and this
    // local share a name without clashing, because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

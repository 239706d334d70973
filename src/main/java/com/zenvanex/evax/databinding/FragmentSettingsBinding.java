/*
 * Binds R.layout.fragment_settings to typed fields: a disconnect button, a device id edit text, a
 * connected-device TextInputLayout, a no-device TextView, a back text and a banner. inflate
 * inflates the layout and hands the root to bind. bind resolves each child by id in a fixed order
 * and passes them to the private constructor. A missing child ends the lookups with a
 * NullPointerException naming its id.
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

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBleDisconnect;

  @NonNull
  public final TextInputEditText textInputDeviceId;

  /**
   * A TextInputLayout found by its own id; this class does not check whether textInputDeviceId
   * sits inside it.
   */
  @NonNull
  public final TextInputLayout textInputLayoutConnectedDevice;

  @NonNull
  public final TextView textNoDevice;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ConstraintLayout zenvanexBanner;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBleDisconnect, @NonNull TextInputEditText textInputDeviceId,
      @NonNull TextInputLayout textInputLayoutConnectedDevice, @NonNull TextView textNoDevice,
      @NonNull TextView tvBack, @NonNull ConstraintLayout zenvanexBanner) {
    this.rootView = rootView;
    this.btnBleDisconnect = btnBleDisconnect;
    this.textInputDeviceId = textInputDeviceId;
    this.textInputLayoutConnectedDevice = textInputLayoutConnectedDevice;
    this.textNoDevice = textNoDevice;
    this.tvBack = tvBack;
    this.zenvanexBanner = zenvanexBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind expects; parent, if
    // present, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaching by hand needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_ble_disconnect;
      Button btnBleDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnBleDisconnect == null) {
        break missingId;
      }

      id = R.id.text_input_device_id;
      TextInputEditText textInputDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (textInputDeviceId == null) {
        break missingId;
      }

      id = R.id.text_input_layout_connected_device;
      TextInputLayout textInputLayoutConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutConnectedDevice == null) {
        break missingId;
      }

      id = R.id.text_no_device;
      TextView textNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (textNoDevice == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast. textNoDevice
      // and tvBack are both TextViews, so their argument order must match the constructor.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnBleDisconnect,
          textInputDeviceId, textInputLayoutConnectedDevice, textNoDevice, tvBack, zenvanexBanner);
    }
    // getResourceName maps the int id to its full name, such as one ending in
    // id/btn_ble_disconnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

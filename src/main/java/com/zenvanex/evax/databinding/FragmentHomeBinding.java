package com.zenvanex.evax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenvanex.evax.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Holds nothing but view references, so it is tied to one inflated tree; inflating again yields a
 * separate binding whose fields point at new views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, narrowed to ConstraintLayout by the cast
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and non-null once bind has returned, so callers can use them without
   * null checks.
   */
  @NonNull
  public final Button bleReadRequestBtn;

  @NonNull
  public final TextView connectionLastSync;

  @NonNull
  public final TextView connectionState;

  @NonNull
  public final TextView connectionStatusTitle;

  @NonNull
  public final TextView currentVacuum;

  @NonNull
  public final TextView currentVacuumTitle;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceIdTitle;

  @NonNull
  public final Button discoverDevicesBtn;

  @NonNull
  public final TextView errorStatus;

  @NonNull
  public final ImageView errorStatusIcon;

  @NonNull
  public final MaterialCardView errorStatusMaterialCard;

  @NonNull
  public final TextView errorStatusTitle;

  /**
   * Typed as KonfettiView, so the layout must place that class, or a subclass, at konfetti_view
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextView procedurePercentageComplete;

  @NonNull
  public final TextView procedureTimeLeftHours;

  @NonNull
  public final ProgressBar procedureTimeLeftProgressbar;

  @NonNull
  public final TextView procedureTimeLeftTitle;

  @NonNull
  public final TextView recoveryStatus;

  @NonNull
  public final MaterialCardView recoveryStatusCard;

  @NonNull
  public final ImageView recoveryStatusIcon;

  @NonNull
  public final TextView recoveryStatusTitle;

  @NonNull
  public final TextView textviewPatientName;

  /**
   * Private, taking 24 references in field declaration order; bind is its one caller and passes
   * them in that same order, so adding a view means changing the field, this signature and the
   * call in bind together.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bleReadRequestBtn, @NonNull TextView connectionLastSync,
      @NonNull TextView connectionState, @NonNull TextView connectionStatusTitle,
      @NonNull TextView currentVacuum, @NonNull TextView currentVacuumTitle,
      @NonNull TextView deviceId, @NonNull TextView deviceIdTitle,
      @NonNull Button discoverDevicesBtn, @NonNull TextView errorStatus,
      @NonNull ImageView errorStatusIcon, @NonNull MaterialCardView errorStatusMaterialCard,
      @NonNull TextView errorStatusTitle, @NonNull KonfettiView konfettiView,
      @NonNull TextView procedurePercentageComplete, @NonNull TextView procedureTimeLeftHours,
      @NonNull ProgressBar procedureTimeLeftProgressbar, @NonNull TextView procedureTimeLeftTitle,
      @NonNull TextView recoveryStatus, @NonNull MaterialCardView recoveryStatusCard,
      @NonNull ImageView recoveryStatusIcon, @NonNull TextView recoveryStatusTitle,
      @NonNull TextView textviewPatientName) {
    this.rootView = rootView;
    this.bleReadRequestBtn = bleReadRequestBtn;
    this.connectionLastSync = connectionLastSync;
    this.connectionState = connectionState;
    this.connectionStatusTitle = connectionStatusTitle;
    this.currentVacuum = currentVacuum;
    this.currentVacuumTitle = currentVacuumTitle;
    this.deviceId = deviceId;
    this.deviceIdTitle = deviceIdTitle;
    this.discoverDevicesBtn = discoverDevicesBtn;
    this.errorStatus = errorStatus;
    this.errorStatusIcon = errorStatusIcon;
    this.errorStatusMaterialCard = errorStatusMaterialCard;
    this.errorStatusTitle = errorStatusTitle;
    this.konfettiView = konfettiView;
    this.procedurePercentageComplete = procedurePercentageComplete;
    this.procedureTimeLeftHours = procedureTimeLeftHours;
    this.procedureTimeLeftProgressbar = procedureTimeLeftProgressbar;
    this.procedureTimeLeftTitle = procedureTimeLeftTitle;
    this.recoveryStatus = recoveryStatus;
    this.recoveryStatusCard = recoveryStatusCard;
    this.recoveryStatusIcon = recoveryStatusIcon;
    this.recoveryStatusTitle = recoveryStatusTitle;
    this.textviewPatientName = textviewPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; adding it to a parent is up to the caller unless
    // inflate already attached it.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching and makes it return the new root rather than
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent when true; the one-argument overload passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Assigning the lookup result to a typed local adds a cast, so a view of the wrong class at
      // this id throws ClassCastException rather than breaking out.
      id = R.id.ble_read_request_btn;
      Button bleReadRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (bleReadRequestBtn == null) {
        break missingId;
      }

      id = R.id.connection_last_sync;
      TextView connectionLastSync = ViewBindings.findChildViewById(rootView, id);
      if (connectionLastSync == null) {
        break missingId;
      }

      id = R.id.connection_state;
      TextView connectionState = ViewBindings.findChildViewById(rootView, id);
      if (connectionState == null) {
        break missingId;
      }

      id = R.id.connection_status_title;
      TextView connectionStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusTitle == null) {
        break missingId;
      }

      id = R.id.current_vacuum;
      TextView currentVacuum = ViewBindings.findChildViewById(rootView, id);
      if (currentVacuum == null) {
        break missingId;
      }

      id = R.id.current_vacuum_title;
      TextView currentVacuumTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentVacuumTitle == null) {
        break missingId;
      }

      id = R.id.device_id;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.device_id_title;
      TextView deviceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTitle == null) {
        break missingId;
      }

      id = R.id.discover_devices_btn;
      Button discoverDevicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (discoverDevicesBtn == null) {
        break missingId;
      }

      id = R.id.error_status;
      TextView errorStatus = ViewBindings.findChildViewById(rootView, id);
      if (errorStatus == null) {
        break missingId;
      }

      id = R.id.error_status_icon;
      ImageView errorStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusIcon == null) {
        break missingId;
      }

      id = R.id.error_status_material_card;
      MaterialCardView errorStatusMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusMaterialCard == null) {
        break missingId;
      }

      id = R.id.error_status_title;
      TextView errorStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorStatusTitle == null) {
        break missingId;
      }

      // Checks run in the order written, and that order decides the reported id: if both device_id
      // and konfetti_view are absent, device_id is checked first and is the one named.
      id = R.id.konfetti_view;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.procedure_percentage_complete;
      TextView procedurePercentageComplete = ViewBindings.findChildViewById(rootView, id);
      if (procedurePercentageComplete == null) {
        break missingId;
      }

      id = R.id.procedure_time_left_hours;
      TextView procedureTimeLeftHours = ViewBindings.findChildViewById(rootView, id);
      if (procedureTimeLeftHours == null) {
        break missingId;
      }

      id = R.id.procedure_time_left_progressbar;
      ProgressBar procedureTimeLeftProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (procedureTimeLeftProgressbar == null) {
        break missingId;
      }

      id = R.id.procedure_time_left_title;
      TextView procedureTimeLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (procedureTimeLeftTitle == null) {
        break missingId;
      }

      id = R.id.recovery_status;
      TextView recoveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (recoveryStatus == null) {
        break missingId;
      }

      id = R.id.recovery_status_card;
      MaterialCardView recoveryStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (recoveryStatusCard == null) {
        break missingId;
      }

      id = R.id.recovery_status_icon;
      ImageView recoveryStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (recoveryStatusIcon == null) {
        break missingId;
      }

      id = R.id.recovery_status_title;
      TextView recoveryStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (recoveryStatusTitle == null) {
        break missingId;
      }

      id = R.id.textview_patient_name;
      TextView textviewPatientName = ViewBindings.findChildViewById(rootView, id);
      if (textviewPatientName == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the cast then requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bleReadRequestBtn,
          connectionLastSync, connectionState, connectionStatusTitle, currentVacuum,
          currentVacuumTitle, deviceId, deviceIdTitle, discoverDevicesBtn, errorStatus,
          errorStatusIcon, errorStatusMaterialCard, errorStatusTitle, konfettiView,
          procedurePercentageComplete, procedureTimeLeftHours, procedureTimeLeftProgressbar,
          procedureTimeLeftTitle, recoveryStatus, recoveryStatusCard, recoveryStatusIcon,
          recoveryStatusTitle, textviewPatientName);
    }
    // This gives the full resource name, e.g. "com.zenvanex.evax:id/textview_patient_name". The
    // label and this local share a name without clashing, because Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing was dereferenced here, so the stack trace points at bind itself and the message text
    // is what identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds three TextView children of R.layout.fragment_progress_update, with the root as a
 * ConstraintLayout. inflate inflates the layout and calls bind, which finds each view by id in
 * order and builds the instance. bind throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.zenvanex.evax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvanex.evax.R;

public final class FragmentProgressUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * progressTitle, progressUpdateDescription and textviewPatientName are all TextViews, so only
   * the constructor's argument order keeps them from being swapped.
   */
  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final TextView progressUpdateDescription;

  @NonNull
  public final TextView textviewPatientName;

  /**
   * Private and reached only through bind, after all three views have been found.
   */
  private FragmentProgressUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView progressTitle, @NonNull TextView progressUpdateDescription,
      @NonNull TextView textviewPatientName) {
    this.rootView = rootView;
    this.progressTitle = progressTitle;
    this.progressUpdateDescription = progressUpdateDescription;
    this.textviewPatientName = textviewPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment makes the inflater return this layout's root, which bind needs;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_progress_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressUpdateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.progress_title;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progress_update_description;
      TextView progressUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (progressUpdateDescription == null) {
        break missingId;
      }

      id = R.id.textview_patient_name;
      TextView textviewPatientName = ViewBindings.findChildViewById(rootView, id);
      if (textviewPatientName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException here.
      return new FragmentProgressUpdateBinding((ConstraintLayout) rootView, progressTitle,
          progressUpdateDescription, textviewPatientName);
    }
    // The int id is turned into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

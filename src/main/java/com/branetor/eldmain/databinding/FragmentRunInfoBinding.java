/*
 * Holds typed references to the views of the fragment_run_info layout: two text views, six
 * TextInputLayout wrappers, six TextInputEditText fields, a further text view and a plain View.
 * Control runs from inflate to bind. bind looks up all sixteen child views by id in a fixed order,
 * then either passes them to the private constructor or throws, naming the first id it could not
 * find. The root must be a ConstraintLayout and is exposed only through getRoot.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.eldmain.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field of an
 * instance is non-null.
 */
public final class FragmentRunInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextInputLayout editLogBLManifestLabel;

  @NonNull
  public final TextInputLayout editLogTrailer1Label;

  @NonNull
  public final TextInputLayout editLogTrailer2Label;

  @NonNull
  public final TextInputLayout editLogTrailer3Label;

  @NonNull
  public final TextInputLayout editLogTruckTractorLabel;

  @NonNull
  public final View runInfoSpace;

  /**
   * Bound from the id textInputLayout_Vin; the field name drops the underscore, so search the
   * layout by that id, not by the field name.
   */
  @NonNull
  public final TextInputLayout textInputLayoutVin;

  @NonNull
  public final TextInputEditText txtBLManifest;

  @NonNull
  public final TextView txtRequired;

  @NonNull
  public final TextInputEditText txtTrailer1;

  @NonNull
  public final TextInputEditText txtTrailer2;

  @NonNull
  public final TextInputEditText txtTrailer3;

  @NonNull
  public final TextInputEditText txtTruckTractor;

  @NonNull
  public final TextInputEditText txtVin;

  /**
   * Stores the references unchecked; bind supplies them only after every lookup has succeeded.
   */
  private FragmentRunInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnContinue, @NonNull TextInputLayout editLogBLManifestLabel,
      @NonNull TextInputLayout editLogTrailer1Label, @NonNull TextInputLayout editLogTrailer2Label,
      @NonNull TextInputLayout editLogTrailer3Label,
      @NonNull TextInputLayout editLogTruckTractorLabel, @NonNull View runInfoSpace,
      @NonNull TextInputLayout textInputLayoutVin, @NonNull TextInputEditText txtBLManifest,
      @NonNull TextView txtRequired, @NonNull TextInputEditText txtTrailer1,
      @NonNull TextInputEditText txtTrailer2, @NonNull TextInputEditText txtTrailer3,
      @NonNull TextInputEditText txtTruckTractor, @NonNull TextInputEditText txtVin) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.editLogBLManifestLabel = editLogBLManifestLabel;
    this.editLogTrailer1Label = editLogTrailer1Label;
    this.editLogTrailer2Label = editLogTrailer2Label;
    this.editLogTrailer3Label = editLogTrailer3Label;
    this.editLogTruckTractorLabel = editLogTruckTractorLabel;
    this.runInfoSpace = runInfoSpace;
    this.textInputLayoutVin = textInputLayoutVin;
    this.txtBLManifest = txtBLManifest;
    this.txtRequired = txtRequired;
    this.txtTrailer1 = txtTrailer1;
    this.txtTrailer2 = txtTrailer2;
    this.txtTrailer3 = txtTrailer3;
    this.txtTruckTractor = txtTruckTractor;
    this.txtVin = txtVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself, which is
    // what bind needs; attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.fragment_run_info, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the steps decides which id is reported when several are absent. If both
    // txtTrailer2 and txtVin are missing, only txtTrailer2 appears in the message.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editLogBLManifestLabel;
      TextInputLayout editLogBLManifestLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLogBLManifestLabel == null) {
        break missingId;
      }

      id = R.id.editLogTrailer1Label;
      TextInputLayout editLogTrailer1Label = ViewBindings.findChildViewById(rootView, id);
      if (editLogTrailer1Label == null) {
        break missingId;
      }

      id = R.id.editLogTrailer2Label;
      TextInputLayout editLogTrailer2Label = ViewBindings.findChildViewById(rootView, id);
      if (editLogTrailer2Label == null) {
        break missingId;
      }

      id = R.id.editLogTrailer3Label;
      TextInputLayout editLogTrailer3Label = ViewBindings.findChildViewById(rootView, id);
      if (editLogTrailer3Label == null) {
        break missingId;
      }

      id = R.id.editLogTruckTractorLabel;
      TextInputLayout editLogTruckTractorLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLogTruckTractorLabel == null) {
        break missingId;
      }

      id = R.id.runInfoSpace;
      View runInfoSpace = ViewBindings.findChildViewById(rootView, id);
      if (runInfoSpace == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the local variable does not; renaming the id in
      // the layout must be matched here.
      id = R.id.textInputLayout_Vin;
      TextInputLayout textInputLayoutVin = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVin == null) {
        break missingId;
      }

      id = R.id.txtBLManifest;
      TextInputEditText txtBLManifest = ViewBindings.findChildViewById(rootView, id);
      if (txtBLManifest == null) {
        break missingId;
      }

      id = R.id.txtRequired;
      TextView txtRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtRequired == null) {
        break missingId;
      }

      id = R.id.txtTrailer1;
      TextInputEditText txtTrailer1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTrailer1 == null) {
        break missingId;
      }

      id = R.id.txtTrailer2;
      TextInputEditText txtTrailer2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTrailer2 == null) {
        break missingId;
      }

      id = R.id.txtTrailer3;
      TextInputEditText txtTrailer3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTrailer3 == null) {
        break missingId;
      }

      id = R.id.txtTruckTractor;
      TextInputEditText txtTruckTractor = ViewBindings.findChildViewById(rootView, id);
      if (txtTruckTractor == null) {
        break missingId;
      }

      id = R.id.txtVin;
      TextInputEditText txtVin = ViewBindings.findChildViewById(rootView, id);
      if (txtVin == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The cast is not checked earlier, so it
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRunInfoBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          editLogBLManifestLabel, editLogTrailer1Label, editLogTrailer2Label, editLogTrailer3Label,
          editLogTruckTractorLabel, runInfoSpace, textInputLayoutVin, txtBLManifest, txtRequired,
          txtTrailer1, txtTrailer2, txtTrailer3, txtTruckTractor, txtVin);
    }
    // Converts the failing id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return keeps callers from ever receiving a binding with
    // unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

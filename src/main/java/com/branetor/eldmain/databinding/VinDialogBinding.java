/*
 * Binds the VIN dialog layout's views to typed fields. inflate produces the layout root and passes
 * it to bind, which searches for four children by id and wraps them together with the root. The
 * dlgEnterVin field is the root itself rather than a looked-up child, so it and getRoot return the
 * same LinearLayout. bind throws on the first missing child and names its resource.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.eldmain.R;

public final class VinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNoteHint;

  /**
   * Same object as rootView; bind assigns the cast root here without any search.
   */
  @NonNull
  public final LinearLayout dlgEnterVin;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextInputEditText userVin;

  @NonNull
  public final TextInputLayout userVinLayout;

  private VinDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView addNoteHint,
      @NonNull LinearLayout dlgEnterVin, @NonNull TextView errorMsg,
      @NonNull TextInputEditText userVin, @NonNull TextInputLayout userVinLayout) {
    this.rootView = rootView;
    this.addNoteHint = addNoteHint;
    this.dlgEnterVin = dlgEnterVin;
    this.errorMsg = errorMsg;
    this.userVin = userVin;
    this.userVinLayout = userVinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VinDialogBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.addNoteHint;
      TextView addNoteHint = ViewBindings.findChildViewById(rootView, id);
      if (addNoteHint == null) {
        break missingId;
      }

      // Taken from the root directly, so this step cannot trigger the missing-id path; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout dlgEnterVin = (LinearLayout) rootView;

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.user_vin;
      TextInputEditText userVin = ViewBindings.findChildViewById(rootView, id);
      if (userVin == null) {
        break missingId;
      }

      // The layout and its edit text are looked up separately, so the binding exposes both the
      // input field and its wrapper.
      id = R.id.user_vin_layout;
      TextInputLayout userVinLayout = ViewBindings.findChildViewById(rootView, id);
      if (userVinLayout == null) {
        break missingId;
      }

      return new VinDialogBinding((LinearLayout) rootView, addNoteHint, dlgEnterVin, errorMsg,
          userVin, userVinLayout);
    }
    // Reached only through a break, with id holding the failed lookup; a missing user_vin, for
    // example, yields the resource name of R.id.user_vin in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

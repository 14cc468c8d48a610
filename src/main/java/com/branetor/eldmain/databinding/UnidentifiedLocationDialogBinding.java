/*
 * Wraps the unidentified_location_dialog layout, a LinearLayout with a title, a description and
 * two TextInputLayout wrappers, each holding a UserInteractedTextInputEditText for the start and
 * end location. inflate builds the tree and bind collects the six children by id, so code showing
 * the dialog can read and set both fields through this object. Each wrapper and its field are
 * bound as separate references. The instance is built only after all six lookups succeed.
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

import com.google.android.material.textfield.TextInputLayout;
import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.hoursofservice.view.UserInteractedTextInputEditText;

public final class UnidentifiedLocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserInteractedTextInputEditText endLocationField;

  @NonNull
  public final TextInputLayout endLocationWrapper;

  @NonNull
  public final TextView locationDescriptionTextView;

  @NonNull
  public final TextView locationDialogTitle;

  @NonNull
  public final UserInteractedTextInputEditText startLocationField;

  @NonNull
  public final TextInputLayout startLocationWrapper;

  private UnidentifiedLocationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull UserInteractedTextInputEditText endLocationField,
      @NonNull TextInputLayout endLocationWrapper,
      @NonNull TextView locationDescriptionTextView, @NonNull TextView locationDialogTitle,
      @NonNull UserInteractedTextInputEditText startLocationField,
      @NonNull TextInputLayout startLocationWrapper) {
    this.rootView = rootView;
    this.endLocationField = endLocationField;
    this.endLocationWrapper = endLocationWrapper;
    this.locationDescriptionTextView = locationDescriptionTextView;
    this.locationDialogTitle = locationDialogTitle;
    this.startLocationField = startLocationField;
    this.startLocationWrapper = startLocationWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnidentifiedLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params aren't applied against a container, and
    // the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnidentifiedLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the inflater returns this layout's root rather than the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.unidentified_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnidentifiedLocationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked field by field in alphabetical order of the field names. The first null
    // breaks out with id naming that view, and later views are not looked up.
    missingId: {
      id = R.id.endLocationField;
      // The result is typed as UserInteractedTextInputEditText through the generic return of
      // findChildViewById. If the view with this id is of another class, the assignment fails with
      // a ClassCastException rather than taking the missing-id path.
      UserInteractedTextInputEditText endLocationField = ViewBindings.findChildViewById(rootView, id);
      if (endLocationField == null) {
        break missingId;
      }

      id = R.id.endLocationWrapper;
      TextInputLayout endLocationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (endLocationWrapper == null) {
        break missingId;
      }

      id = R.id.locationDescriptionTextView;
      TextView locationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.locationDialogTitle;
      TextView locationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogTitle == null) {
        break missingId;
      }

      id = R.id.startLocationField;
      UserInteractedTextInputEditText startLocationField = ViewBindings.findChildViewById(rootView, id);
      if (startLocationField == null) {
        break missingId;
      }

      id = R.id.startLocationWrapper;
      TextInputLayout startLocationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (startLocationWrapper == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout fails on this cast with a ClassCastException.
      return new UnidentifiedLocationDialogBinding((LinearLayout) rootView, endLocationField,
          endLocationWrapper, locationDescriptionTextView, locationDialogTitle, startLocationField,
          startLocationWrapper);
    }
    // For example, when startLocationWrapper is absent, the message ends with
    // id/startLocationWrapper, qualified by the resource package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

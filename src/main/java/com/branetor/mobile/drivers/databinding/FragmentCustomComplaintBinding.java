/*
 * Binds the fragment_custom_complaint layout, whose LinearLayout root holds a text input inside
 * its layout, two text views and a focus-removing view. The inflate methods inflate the layout,
 * optionally attach it, and pass the root to bind. bind checks the five child ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.branetor.mobile.drivers.databinding;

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
import com.branetor.mobile.drivers.R;

public final class FragmentCustomComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextInputEditText description;

  /**
   * Typed as a plain View here, while other layouts in this package bind a view with the same id
   * as a FrameLayout; each field's type follows the element declared in its own layout.
   */
  @NonNull
  public final View focusRemover;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextInputLayout textInputLayout;

  private FragmentCustomComplaintBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextInputEditText description, @NonNull View focusRemover, @NonNull TextView ok,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.focusRemover = focusRemover;
    this.ok = ok;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that bind gets the layout root; when attachToParent is set, the
    // root is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_custom_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomComplaintBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the failing id. The checks run
    // cancel, description, focusRemover, ok, textInputLayout, and the first absent one in that
    // order is the one named.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.focusRemover;
      View focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCustomComplaintBinding((LinearLayout) rootView, cancel, description,
          focusRemover, ok, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

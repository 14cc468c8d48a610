/*
 * Inflates select_company_success_layout and binds its ConstraintLayout root, which is also
 * exposed as the success field, together with its single descendant okButton. inflate builds the
 * tree and passes it to bind, which throws a NullPointerException naming okButton's id if that
 * view is absent.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class SelectCompanySuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ConstraintLayout success;

  private SelectCompanySuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView okButton, @NonNull ConstraintLayout success) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.success = success;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCompanySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCompanySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.select_company_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCompanySuccessLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // There is only one lookup, so the break has a single source and the throw below always
    // reports R.id.okButton.
    missingId: {
      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      ConstraintLayout success = (ConstraintLayout) rootView;

      // success and the root are the same object, so changes made through either one show on
      // getRoot().
      return new SelectCompanySuccessLayoutBinding((ConstraintLayout) rootView, okButton, success);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

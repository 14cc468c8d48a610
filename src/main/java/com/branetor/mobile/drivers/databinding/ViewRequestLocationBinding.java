/*
 * Binds view_request_location, whose ConstraintLayout root doubles as noLocationPermission and
 * holds an enable Button plus two TextViews. bind checks enable first, then casts the root, then
 * checks permissionText and textView4, throwing a NullPointerException that names the first ID it
 * cannot find. Callers use either inflate overload, or call bind on a view inflated elsewhere; all
 * three paths produce the same fields.
 */
package com.branetor.mobile.drivers.databinding;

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

import com.branetor.mobile.drivers.R;

public final class ViewRequestLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button enable;

  /**
   * Same object as rootView; bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout noLocationPermission;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView textView4;

  private ViewRequestLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button enable,
      @NonNull ConstraintLayout noLocationPermission, @NonNull TextView permissionText,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.enable = enable;
    this.noLocationPermission = noLocationPermission;
    this.permissionText = permissionText;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRequestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root. When attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_request_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRequestLocationBinding bind(@NonNull View rootView) {
    // This lookup runs before the cast, so a root of the wrong type with no enable child reports
    // the missing ID rather than throwing ClassCastException.
    Button enable = ViewBindings.findChildViewById(rootView, R.id.enable);
    if (enable == null) {
      // getResourceName turns the integer ID into its package:id/name form for the message.
      String missingId = rootView.getResources().getResourceName(R.id.enable);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout noLocationPermission = (ConstraintLayout) rootView;

    TextView permissionText = ViewBindings.findChildViewById(rootView, R.id.permissionText);
    if (permissionText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.permissionText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
    if (textView4 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView4);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewRequestLocationBinding((ConstraintLayout) rootView, enable,
        noLocationPermission, permissionText, textView4);
  }
}

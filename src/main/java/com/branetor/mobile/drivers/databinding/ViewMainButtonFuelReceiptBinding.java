/*
 * Gives typed access to the fuel receipt main button layout, whose root is a LinearLayout with no
 * named children; bind only null-checks and casts it.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;

public final class ViewMainButtonFuelReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewMainButtonFuelReceiptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainButtonFuelReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and its caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainButtonFuelReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_button_fuel_receipt, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after a detached inflate, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainButtonFuelReceiptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ViewMainButtonFuelReceiptBinding((LinearLayout) rootView);
  }
}

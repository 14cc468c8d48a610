/*
 * Wraps the RelativeLayout root of R.layout.driver_menu together with its single required
 * TextView, driversInitials. inflate builds the hierarchy and passes it to bind, which finds that
 * TextView by ID or throws.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class DriverMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView driversInitials;

  private DriverMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView driversInitials) {
    this.rootView = rootView;
    this.driversInitials = driversInitials;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; attaching is done by hand so
    // that bind gets the menu root.
    View root = inflater.inflate(R.layout.driver_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.driversInitials;
      // If the view is not found, the break jumps to the exception with id still holding
      // R.id.driversInitials.
      TextView driversInitials = ViewBindings.findChildViewById(rootView, id);
      if (driversInitials == null) {
        break missingId;
      }

      // The cast requires the root of the menu layout to be a RelativeLayout.
      return new DriverMenuBinding((RelativeLayout) rootView, driversInitials);
    }
    // getResourceName gives the full name of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

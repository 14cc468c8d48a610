/*
 * Binds a small dialog layout made of a root LinearLayout and one body text view. inflate creates
 * the layout and passes its root to bind, which can also wrap a view that was inflated elsewhere.
 * bind exposes the root both as getRoot and as dlgLocationPermissionRequired. It looks up the text
 * view by id and throws if it is missing.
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

import com.branetor.eldmain.R;

public final class LocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dlgLocationPermissionRequired;

  @NonNull
  public final TextView truckReconnectionDialogBody;

  private LocationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dlgLocationPermissionRequired,
      @NonNull TextView truckReconnectionDialogBody) {
    this.rootView = rootView;
    this.dlgLocationPermissionRequired = dlgLocationPermissionRequired;
    this.truckReconnectionDialogBody = truckReconnectionDialogBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching it gives the root params that match the parent;
    // attaching then depends on the flag, and a true flag requires a parent.
    View root = inflater.inflate(R.layout.location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches only its descendants; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout dlgLocationPermissionRequired = (LinearLayout) rootView;

      id = R.id.truckReconnectionDialogBody;
      TextView truckReconnectionDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (truckReconnectionDialogBody == null) {
        // With only one lookup, a break can only leave id equal to
        // R.id.truckReconnectionDialogBody, so that is the single name the error can report.
        break missingId;
      }

      return new LocationDialogBinding((LinearLayout) rootView, dlgLocationPermissionRequired,
          truckReconnectionDialogBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the truck_failed_to_connect_dialog layout to typed fields: the root LinearLayout plus a
 * body TextView and a title TextView. inflate creates the view tree from the layout resource and
 * then calls bind. bind, which can also be used on an existing tree, resolves the children in a
 * fixed order and fails fast if one is absent. Once built, a binding never changes its references.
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

public final class TruckFailedToConnectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; the layout's root is the dialog container.
   */
  @NonNull
  public final LinearLayout dlgFailedToConnect;

  @NonNull
  public final TextView truckReconnectionDialogBody;

  @NonNull
  public final TextView truckReconnectionDialogTitle;

  private TruckFailedToConnectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dlgFailedToConnect, @NonNull TextView truckReconnectionDialogBody,
      @NonNull TextView truckReconnectionDialogTitle) {
    this.rootView = rootView;
    this.dlgFailedToConnect = dlgFailedToConnect;
    this.truckReconnectionDialogBody = truckReconnectionDialogBody;
    this.truckReconnectionDialogTitle = truckReconnectionDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckFailedToConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckFailedToConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build matching layout parameters.
    // The explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.truck_failed_to_connect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckFailedToConnectDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the shared throw after the block can report which one
    // failed. Body is checked before title, so when both are missing only the body is named.
    int id;
    missingId: {
      // Casting the root directly gives the container reference. A non-LinearLayout root throws a
      // ClassCastException here.
      LinearLayout dlgFailedToConnect = (LinearLayout) rootView;

      id = R.id.truckReconnectionDialogBody;
      TextView truckReconnectionDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (truckReconnectionDialogBody == null) {
        break missingId;
      }

      id = R.id.truckReconnectionDialogTitle;
      TextView truckReconnectionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (truckReconnectionDialogTitle == null) {
        break missingId;
      }

      return new TruckFailedToConnectDialogBinding((LinearLayout) rootView, dlgFailedToConnect,
          truckReconnectionDialogBody, truckReconnectionDialogTitle);
    }
    // This runs only when a lookup breaks out of the labelled block, because the success path
    // returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the truck_connection_retry_failed_dialog layout: its root LinearLayout and
 * the body and title texts inside it. The inflate overloads create the tree and delegate to bind,
 * which finds each required child, builds the binding, or throws if a child is missing. Callers
 * can show getRoot() as dialog content and then fill the two TextViews.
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

public final class TruckConnectionRetryFailedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind passes the root view twice.
   */
  @NonNull
  public final LinearLayout dlgTruckConnectionRetryFailed;

  @NonNull
  public final TextView truckConnectionRetryDialogBody;

  @NonNull
  public final TextView truckConnectionRetryDialogTitle;

  private TruckConnectionRetryFailedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dlgTruckConnectionRetryFailed,
      @NonNull TextView truckConnectionRetryDialogBody,
      @NonNull TextView truckConnectionRetryDialogTitle) {
    this.rootView = rootView;
    this.dlgTruckConnectionRetryFailed = dlgTruckConnectionRetryFailed;
    this.truckConnectionRetryDialogBody = truckConnectionRetryDialogBody;
    this.truckConnectionRetryDialogTitle = truckConnectionRetryDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckConnectionRetryFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckConnectionRetryFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent shape the layout
    // parameters without attaching yet. Attaching is done only when the caller asks for it, and a
    // null parent in that case fails inside addView.
    View root = inflater.inflate(R.layout.truck_connection_retry_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckConnectionRetryFailedDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it pointing at the missing view. For example,
    // if the body is found but the title is not, the message names
    // truckConnectionRetryDialogTitle.
    int id;
    missingId: {
      // This cast relies on the layout's root being a LinearLayout; otherwise bind fails here
      // before any child lookup.
      LinearLayout dlgTruckConnectionRetryFailed = (LinearLayout) rootView;

      id = R.id.truckConnectionRetryDialogBody;
      TextView truckConnectionRetryDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (truckConnectionRetryDialogBody == null) {
        break missingId;
      }

      id = R.id.truckConnectionRetryDialogTitle;
      TextView truckConnectionRetryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (truckConnectionRetryDialogTitle == null) {
        break missingId;
      }

      return new TruckConnectionRetryFailedDialogBinding((LinearLayout) rootView,
          dlgTruckConnectionRetryFailed, truckConnectionRetryDialogBody,
          truckConnectionRetryDialogTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which gives a
    // readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

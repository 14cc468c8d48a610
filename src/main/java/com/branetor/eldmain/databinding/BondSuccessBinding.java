/*
 * Turns the bond_success layout, a LinearLayout root with two text views, into a binding with
 * typed fields. inflate creates the tree and passes it to bind. bind requires both text views,
 * searching the root's children in order. If one is absent, bind throws a NullPointerException
 * naming that view's resource.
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

public final class BondSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView truckConnectionDialogBody;

  @NonNull
  public final TextView truckPairingDialogTitle;

  private BondSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView truckConnectionDialogBody, @NonNull TextView truckPairingDialogTitle) {
    this.rootView = rootView;
    this.truckConnectionDialogBody = truckConnectionDialogBody;
    this.truckPairingDialogTitle = truckPairingDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BondSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BondSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate gets back the LinearLayout root and not parent.
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.bond_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BondSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each search first stores its id, so a null result leaves id naming the view that failed.
    missingId: {
      id = R.id.truckConnectionDialogBody;
      TextView truckConnectionDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (truckConnectionDialogBody == null) {
        break missingId;
      }

      id = R.id.truckPairingDialogTitle;
      TextView truckPairingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (truckPairingDialogTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here instead of a missing-view error.
      return new BondSuccessBinding((LinearLayout) rootView, truckConnectionDialogBody,
          truckPairingDialogTitle);
    }
    // This is reached only through a break. For example, if the body is found but the title is
    // not, the message names truckPairingDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

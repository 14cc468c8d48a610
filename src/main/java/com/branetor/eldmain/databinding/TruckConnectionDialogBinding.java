/*
 * Wraps the truck_connection_dialog layout so callers get typed handles to its root LinearLayout,
 * its progress bar and its title text. Both inflate overloads build the view tree and pass it to
 * bind. bind checks that each required child exists and creates the instance, and it can also be
 * called directly on a tree that is already inflated. All fields are final and set once, so a
 * binding stays tied to the single tree it was built from.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class TruckConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout dlgConnectingToTruck;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView truckConnectionDialogTitle;

  private TruckConnectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dlgConnectingToTruck, @NonNull ProgressBar progressBar1,
      @NonNull TextView truckConnectionDialogTitle) {
    this.rootView = rootView;
    this.dlgConnectingToTruck = dlgConnectingToTruck;
    this.progressBar1 = progressBar1;
    this.truckConnectionDialogTitle = truckConnectionDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so it only supplies layout parameters and
    // attaching happens by hand below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.truck_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckConnectionDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the child that was missing. Lookups
    // run in order, so the progress bar is checked first, and if it is absent the title is never
    // checked.
    int id;
    missingId: {
      // The root view is the dialog container itself, so no lookup is needed for it. A root of any
      // type other than LinearLayout fails this cast with a ClassCastException.
      LinearLayout dlgConnectingToTruck = (LinearLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.truckConnectionDialogTitle;
      TextView truckConnectionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (truckConnectionDialogTitle == null) {
        break missingId;
      }

      return new TruckConnectionDialogBinding((LinearLayout) rootView, dlgConnectingToTruck,
          progressBar1, truckConnectionDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

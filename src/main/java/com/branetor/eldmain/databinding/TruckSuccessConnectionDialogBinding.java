/*
 * Wraps the truck_success_connection_dialog layout, whose only required child is a title TextView
 * under a LinearLayout root. inflate creates the tree and bind resolves the title, then builds the
 * binding or throws naming the missing ID.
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

public final class TruckSuccessConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView truckSuccessDialogTitle;

  /**
   * Unlike the sibling dialog bindings, this one has no public field for the root; callers reach
   * it through getRoot().
   */
  private TruckSuccessConnectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView truckSuccessDialogTitle) {
    this.rootView = rootView;
    this.truckSuccessDialogTitle = truckSuccessDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckSuccessConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckSuccessConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching is left to the check below, which fails
    // with a null parent.
    View root = inflater.inflate(R.layout.truck_success_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckSuccessConnectionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure message always names truckSuccessDialogTitle.
      id = R.id.truckSuccessDialogTitle;
      TextView truckSuccessDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (truckSuccessDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after the title is found. As a result, a missing title is reported
      // before a root of the wrong type would be.
      return new TruckSuccessConnectionDialogBinding((LinearLayout) rootView,
          truckSuccessDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to one row of the item_roadside_fleet layout: three text views under a
 * LinearLayout root. A row can be inflated through inflate, which calls bind, or an existing view
 * can be wrapped with bind directly. bind resolves the three children in order and stops at the
 * first one missing, throwing an exception with that view's resource name.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.commoncomponents.R;

public final class ItemRoadsideFleetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView unitNumber;

  @NonNull
  public final TextView statusMessage;

  private ItemRoadsideFleetBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime, @NonNull TextView unitNumber, @NonNull TextView statusMessage) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.unitNumber = unitNumber;
    this.statusMessage = statusMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadsideFleetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadsideFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; adding to it is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.item_roadside_fleet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadsideFleetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (dateTime, unitNumber, statusMessage). Because id is updated
    // before each search, a layout lacking both unitNumber and statusMessage reports unitNumber.
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.unitNumber;
      TextView unitNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitNumber == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a LinearLayout.
      return new ItemRoadsideFleetBinding((LinearLayout) rootView, dateTime, unitNumber, statusMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

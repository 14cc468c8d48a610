/*
 * Binds the item_roadside_completed layout: an ImageView icon, TextViews reportNumber and
 * unitNumber, and a LinearLayout that is both the root and the itemRootView field. bind finds the
 * three children in the order icon, reportNumber, unitNumber and reuses the root itself for
 * itemRootView instead of searching for it. It throws a NullPointerException naming the first
 * child it cannot find.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.drivers.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemRoadsideCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The same object that getRoot() returns, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final TextView reportNumber;

  @NonNull
  public final TextView unitNumber;

  /**
   * All five arguments are views bind has already obtained.
   */
  private ItemRoadsideCompletedBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull LinearLayout itemRootView, @NonNull TextView reportNumber, @NonNull TextView unitNumber) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemRootView = itemRootView;
    this.reportNumber = reportNumber;
    this.unitNumber = unitNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadsideCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadsideCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roadside_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadsideCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so no id check or break happens for it.
      LinearLayout itemRootView = (LinearLayout) rootView;

      // If icon is present but reportNumber is absent, unitNumber is never looked up and the
      // message names reportNumber.
      id = R.id.reportNumber;
      TextView reportNumber = ViewBindings.findChildViewById(rootView, id);
      if (reportNumber == null) {
        break missingId;
      }

      id = R.id.unitNumber;
      TextView unitNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitNumber == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemRootView, so both fields refer
      // to the same LinearLayout.
      return new ItemRoadsideCompletedBinding((LinearLayout) rootView, icon, itemRootView, reportNumber, unitNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

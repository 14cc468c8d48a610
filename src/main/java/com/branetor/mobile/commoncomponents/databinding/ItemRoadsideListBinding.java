/*
 * Holds typed references to the views of the item_roadside_list layout, so a list row can be
 * filled without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. Code that inflated the tree elsewhere can call bind directly. bind finds the eight
 * required children by ID and throws if any is absent. The root LinearLayout doubles as
 * itemLayout.
 */
package com.branetor.mobile.commoncomponents.databinding;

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

import com.branetor.mobile.commoncomponents.R;

public final class ItemRoadsideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView reportNumber;

  @NonNull
  public final ImageView statusColor;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView timeIcon;

  @NonNull
  public final TextView unitNumber;

  private ItemRoadsideListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull TextView dateTime, @NonNull TextView itemHeader, @NonNull LinearLayout itemLayout,
      @NonNull TextView reportNumber, @NonNull ImageView statusColor,
      @NonNull TextView statusMessage, @NonNull TextView timeIcon, @NonNull TextView unitNumber) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.dateTime = dateTime;
    this.itemHeader = itemHeader;
    this.itemLayout = itemLayout;
    this.reportNumber = reportNumber;
    this.statusColor = statusColor;
    this.statusMessage = statusMessage;
    this.timeIcon = timeIcon;
    this.unitNumber = unitNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadsideListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadsideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent only to build layout params for
    // the root; attaching is done separately below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_roadside_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadsideListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching. A break therefore leaves id naming the first
    // missing view in this order, and later views are never looked up. For example, if dateTime is
    // absent, the message ends with R.id.dateTime's full resource name, such as
    // package:id/dateTime.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      // itemLayout gets no lookup: it is the root itself. The cast throws ClassCastException when
      // the root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.reportNumber;
      TextView reportNumber = ViewBindings.findChildViewById(rootView, id);
      if (reportNumber == null) {
        break missingId;
      }

      id = R.id.statusColor;
      ImageView statusColor = ViewBindings.findChildViewById(rootView, id);
      if (statusColor == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      TextView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.unitNumber;
      TextView unitNumber = ViewBindings.findChildViewById(rootView, id);
      if (unitNumber == null) {
        break missingId;
      }

      return new ItemRoadsideListBinding((LinearLayout) rootView, arrowView, dateTime, itemHeader,
          itemLayout, reportNumber, statusColor, statusMessage, timeIcon, unitNumber);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

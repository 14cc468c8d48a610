/*
 * Wraps the item_report_completed layout, a CardView holding an arrow image and five text views,
 * so callers reach each view through a typed field. Either inflate overload builds the view tree
 * and hands its root to bind, which looks up every required child by ID and either returns a fully
 * populated binding or throws.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ItemReportCompletedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView initiatedDate;

  @NonNull
  public final TextView isue;

  @NonNull
  public final TextView reportNumber;

  @NonNull
  public final TextView unitNumber;

  @NonNull
  public final TextView watchIcon;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private ItemReportCompletedBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull TextView initiatedDate, @NonNull TextView isue, @NonNull TextView reportNumber,
      @NonNull TextView unitNumber, @NonNull TextView watchIcon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.initiatedDate = initiatedDate;
    this.isue = isue;
    this.reportNumber = reportNumber;
    this.unitNumber = unitNumber;
    this.watchIcon = watchIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but passing false lets the root take parent-specific layout
    // parameters without being attached; attaching happens below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_report_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first null breaks out with that ID still held; if arrow
    // and initiatedDate exist but isue does not, the exception names the isue resource and the
    // later views are never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.initiatedDate;
      TextView initiatedDate = ViewBindings.findChildViewById(rootView, id);
      if (initiatedDate == null) {
        break missingId;
      }

      id = R.id.isue;
      TextView isue = ViewBindings.findChildViewById(rootView, id);
      if (isue == null) {
        break missingId;
      }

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

      id = R.id.watchIcon;
      TextView watchIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemReportCompletedBinding((CardView) rootView, arrow, initiatedDate, isue,
          reportNumber, unitNumber, watchIcon);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five text views of the recap_item layout. Both inflate overloads build
 * the view tree detached, optionally add it to a parent, and hand it to bind. bind resolves every
 * child by ID and is the only caller of the private constructor. It stops at the first ID it
 * cannot find, so a returned binding always holds all five views. Apart from these final view
 * references, an instance keeps no state.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class RecapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recapCreateDay;

  @NonNull
  public final TextView recapItemDate;

  @NonNull
  public final TextView recapItemHourResetDesc;

  @NonNull
  public final TextView recapItemOnDutyTime;

  @NonNull
  public final TextView recapNoLog;

  private RecapItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView recapCreateDay,
      @NonNull TextView recapItemDate, @NonNull TextView recapItemHourResetDesc,
      @NonNull TextView recapItemOnDutyTime, @NonNull TextView recapNoLog) {
    this.rootView = rootView;
    this.recapCreateDay = recapCreateDay;
    this.recapItemDate = recapItemDate;
    this.recapItemHourResetDesc = recapItemHourResetDesc;
    this.recapItemOnDutyTime = recapItemOnDutyTime;
    this.recapNoLog = recapNoLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.recap_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecapItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recap_create_day;
      TextView recapCreateDay = ViewBindings.findChildViewById(rootView, id);
      if (recapCreateDay == null) {
        break missingId;
      }

      id = R.id.recap_item_date;
      TextView recapItemDate = ViewBindings.findChildViewById(rootView, id);
      if (recapItemDate == null) {
        break missingId;
      }

      id = R.id.recap_item_HourResetDesc;
      TextView recapItemHourResetDesc = ViewBindings.findChildViewById(rootView, id);
      if (recapItemHourResetDesc == null) {
        break missingId;
      }

      id = R.id.recap_item_onDutyTime;
      TextView recapItemOnDutyTime = ViewBindings.findChildViewById(rootView, id);
      if (recapItemOnDutyTime == null) {
        break missingId;
      }

      id = R.id.recap_no_log;
      TextView recapNoLog = ViewBindings.findChildViewById(rootView, id);
      if (recapNoLog == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new RecapItemBinding((ConstraintLayout) rootView, recapCreateDay, recapItemDate,
          recapItemHourResetDesc, recapItemOnDutyTime, recapNoLog);
    }
    // id still holds the ID of the lookup that failed. For example, if recap_item_date is absent,
    // id equals R.id.recap_item_date and the message carries its resource name; the three later
    // IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

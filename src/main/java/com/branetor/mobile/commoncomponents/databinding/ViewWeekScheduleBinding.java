/*
 * Binds a weekly schedule row: a LinearLayout root that is also exposed as the schedule field,
 * plus TextViews for the week days and the open hours. inflate builds the layout and hands it to
 * bind. bind finds openHours and then weekDays, and fails with the resource name of the first
 * missing ID.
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

public final class ViewWeekScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openHours;

  @NonNull
  public final LinearLayout schedule;

  @NonNull
  public final TextView weekDays;

  private ViewWeekScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView openHours,
      @NonNull LinearLayout schedule, @NonNull TextView weekDays) {
    this.rootView = rootView;
    this.openHours = openHours;
    this.schedule = schedule;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The view joins parent below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_week_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.openHours;
      TextView openHours = ViewBindings.findChildViewById(rootView, id);
      if (openHours == null) {
        break missingId;
      }

      // The schedule view is the root itself rather than a child lookup. It is cast directly, so
      // it cannot trigger the missing-ID path, only a ClassCastException.
      LinearLayout schedule = (LinearLayout) rootView;

      id = R.id.weekDays;
      TextView weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      // schedule is passed as both rootView and schedule, so getRoot() and the schedule field
      // return the same object.
      return new ViewWeekScheduleBinding(schedule, openHours, schedule, weekDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

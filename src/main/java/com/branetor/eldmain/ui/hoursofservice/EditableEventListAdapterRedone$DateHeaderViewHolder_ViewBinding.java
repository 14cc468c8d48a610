/*
 * Connects an EditableEventListAdapterRedone.DateHeaderViewHolder to the views of its item layout
 * and later releases them. The constructor looks up eighteen ids under source and stores each
 * typed view in the matching field of target. It keeps target so that unbind can set the same
 * eighteen fields back to null. An instance can be unbound only once: unbind clears target first,
 * so a second call throws.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branetor.eldmain.R;

/**
 * What ButterKnife's processor makes for the @BindView fields of
 * EditableEventListAdapterRedone.DateHeaderViewHolder; ButterKnife.bind finds it by name.
 */
public class EditableEventListAdapterRedone$DateHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder this binding filled. The constructor sets it and unbind nulls it, and that null is
   * the sign that the bindings were already cleared.
   */
  private EditableEventListAdapterRedone.DateHeaderViewHolder target;

  /**
   * Runs on the main thread because it walks the view tree under source.
   * Utils.findRequiredViewAsType throws when an id is absent or its view is not of the given
   * class. The quoted field name only feeds that exception's message, and fields assigned on
   * earlier lines stay set.
   */
  @UiThread
  public EditableEventListAdapterRedone$DateHeaderViewHolder_ViewBinding(EditableEventListAdapterRedone.DateHeaderViewHolder target, View source) {
    this.target = target;

    target.prevDateTextView = Utils.findRequiredViewAsType(source, R.id.date_separator_prev_date, "field 'prevDateTextView'", TextView.class);
    target.currentEventsDateTextView = Utils.findRequiredViewAsType(source, R.id.date_separator_curr_date, "field 'currentEventsDateTextView'", TextView.class);
    target.startOfDayOdometersLayout = Utils.findRequiredViewAsType(source, R.id.odometers_layout, "field 'startOfDayOdometersLayout'", LinearLayout.class);
    target.startOfDayOdometersLayoutPC = Utils.findRequiredViewAsType(source, R.id.odometers_layout_pc, "field 'startOfDayOdometersLayoutPC'", LinearLayout.class);
    target.startOfDayOdometersLayoutPCDivider = Utils.findRequiredViewAsType(source, R.id.odometers_layout_pc_layout_divider, "field 'startOfDayOdometersLayoutPCDivider'", View.class);
    target.eHoursOdometersLayout = Utils.findRequiredViewAsType(source, R.id.eHours_layout, "field 'eHoursOdometersLayout'", LinearLayout.class);
    target.prevDayOdometer = Utils.findRequiredViewAsType(source, R.id.odometers_prev_day, "field 'prevDayOdometer'", TextView.class);
    target.pcZones = Utils.findRequiredViewAsType(source, R.id.odometers_pc_zones, "field 'pcZones'", TextView.class);
    target.startOfDayOdometer = Utils.findRequiredViewAsType(source, R.id.odometers_start_day, "field 'startOfDayOdometer'", TextView.class);
    target.motorDrivingTime = Utils.findRequiredViewAsType(source, R.id.odometers_motor_driving_time, "field 'motorDrivingTime'", TextView.class);
    target.eodOdoTextView = Utils.findRequiredViewAsType(source, R.id.day_header_end_of_day_odometer, "field 'eodOdoTextView'", TextView.class);
    target.trailersTextView = Utils.findRequiredViewAsType(source, R.id.day_header_trailers, "field 'trailersTextView'", TextView.class);
    // This field and dayHeaderTextViewLayout are both checked against ConstraintLayout, so giving
    // either id a different view class in the layout makes binding throw.
    target.eodOdoLayout = Utils.findRequiredViewAsType(source, R.id.day_header_end_of_day_odometer_layout, "field 'eodOdoLayout'", ConstraintLayout.class);
    target.dayHeaderTextViewLayout = Utils.findRequiredViewAsType(source, R.id.day_header_text_view, "field 'dayHeaderTextViewLayout'", ConstraintLayout.class);
    target.eodOdoReading = Utils.findRequiredViewAsType(source, R.id.end_of_day_odometer_text, "field 'eodOdoReading'", TextView.class);
    target.dottedLine = Utils.findRequiredViewAsType(source, R.id.odometer_dottedline_image, "field 'dottedLine'", ImageView.class);
    target.eventsDateLayout = Utils.findRequiredViewAsType(source, R.id.list_item_eld_events_date_layout, "field 'eventsDateLayout'", LinearLayout.class);
    target.dividerBar = Utils.findRequiredViewAsType(source, R.id.list_item_eld_events_divider_bar, "field 'dividerBar'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditableEventListAdapterRedone.DateHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the item views be collected while the holder may live on;
    // holder code that reads any of these fields afterwards gets null.
    target.prevDateTextView = null;
    target.currentEventsDateTextView = null;
    target.startOfDayOdometersLayout = null;
    target.startOfDayOdometersLayoutPC = null;
    target.startOfDayOdometersLayoutPCDivider = null;
    target.eHoursOdometersLayout = null;
    target.prevDayOdometer = null;
    target.pcZones = null;
    target.startOfDayOdometer = null;
    target.motorDrivingTime = null;
    target.eodOdoTextView = null;
    target.trailersTextView = null;
    target.eodOdoLayout = null;
    target.dayHeaderTextViewLayout = null;
    target.eodOdoReading = null;
    target.dottedLine = null;
    target.eventsDateLayout = null;
    target.dividerBar = null;
  }
}

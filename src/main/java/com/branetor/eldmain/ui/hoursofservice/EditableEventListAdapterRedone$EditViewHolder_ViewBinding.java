/*
 * Connects an EditableEventListAdapterRedone.EditViewHolder to the fifteen views of one event row
 * and later releases them. The constructor stores each typed view found under source in the holder
 * field with the quoted name and remembers the holder. unbind sets those fifteen fields back to
 * null and may run only once per instance.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branetor.eldmain.R;

/**
 * What ButterKnife's processor makes for the @BindView fields of
 * EditableEventListAdapterRedone.EditViewHolder; ButterKnife.bind finds it by name.
 */
public class EditableEventListAdapterRedone$EditViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder filled by the constructor; unbind nulls it, and that null is how a second unbind is
   * detected.
   */
  private EditableEventListAdapterRedone.EditViewHolder target;

  /**
   * Must be called on the main thread. A missing id, or a view of another class, makes
   * Utils.findRequiredViewAsType throw with the quoted field in its message. Fields bound on
   * earlier lines are not rolled back.
   */
  @UiThread
  public EditableEventListAdapterRedone$EditViewHolder_ViewBinding(EditableEventListAdapterRedone.EditViewHolder target, View source) {
    this.target = target;

    target.dutyStatus = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_day_status, "field 'dutyStatus'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_note, "field 'note'", TextView.class);
    target.distanceTravelled = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_distance_travelled, "field 'distanceTravelled'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_location, "field 'location'", TextView.class);
    // locationError and rightArrow must be ImageView instances in the layout; the row's other
    // visible parts must be TextView.
    target.locationError = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_edit_location_error_icon, "field 'locationError'", ImageView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_start_time, "field 'startTime'", TextView.class);
    target.truckUnit = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_truck_unit, "field 'truckUnit'", TextView.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_vin, "field 'vin'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_duration, "field 'duration'", TextView.class);
    target.rolloverMessage = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_rollover_message, "field 'rolloverMessage'", TextView.class);
    // The three dividers and divider_bar1 are taken as plain View, so the layout may use any view
    // class for them.
    target.divider = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_divider, "field 'divider'", View.class);
    target.dividerTime = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_divider_time, "field 'dividerTime'", View.class);
    target.dividerTruckVin = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_divider_truck_vin, "field 'dividerTruckVin'", View.class);
    target.divider_bar1 = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_divider_bar_vertical, "field 'divider_bar1'", View.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.list_item_eld_event_right_icon, "field 'rightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditableEventListAdapterRedone.EditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dutyStatus = null;
    target.note = null;
    target.distanceTravelled = null;
    target.location = null;
    target.locationError = null;
    target.startTime = null;
    target.truckUnit = null;
    target.vin = null;
    target.duration = null;
    target.rolloverMessage = null;
    target.divider = null;
    target.dividerTime = null;
    target.dividerTruckVin = null;
    target.divider_bar1 = null;
    target.rightArrow = null;
  }
}

/*
 * Binds an event row: a ConstraintLayout root holding divider views, a Space, and texts for date,
 * status, duration, distance, location, rollover, truck unit, VIN, note and location error, plus a
 * second divider and a right-arrow image. bind looks up sixteen children by id in field order and
 * throws, naming the first one absent. inflate creates the tree and hands it to bind.
 * dutyStatusLayout is not looked up; it is the root itself, so it and getRoot return the same
 * object.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

/**
 * Holds seventeen public view fields plus the private root. dutyStatusLayout and rootView refer to
 * the same ConstraintLayout.
 */
public final class ListItemEldEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBar;

  @NonNull
  public final View dividerBar1;

  /**
   * Because this field is typed as Space, the view with id divider_bar2 must be a Space. Any other
   * type there throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final Space dividerBar2;

  @NonNull
  public final View dividerBarTruckVin;

  /**
   * Same object as rootView, since bind assigns the root here instead of searching for it. Changes
   * made through this field affect the whole row.
   */
  @NonNull
  public final ConstraintLayout dutyStatusLayout;

  @NonNull
  public final TextView eldEventDate;

  @NonNull
  public final TextView eldEventDistanceTravelled;

  @NonNull
  public final TextView eldEventDuration;

  @NonNull
  public final TextView eldEventLocation;

  @NonNull
  public final TextView eldEventRolloverMessage;

  @NonNull
  public final TextView eldEventStatus;

  @NonNull
  public final TextView eldEventTruckUnit;

  @NonNull
  public final TextView eldEventVin;

  @NonNull
  public final TextView eldLocationError;

  @NonNull
  public final TextView eldNote;

  @NonNull
  public final View hosViewLogsDividerView;

  @NonNull
  public final ImageView hosViewLogsRightArrow;

  /**
   * Takes dutyStatusLayout as a separate argument even though bind passes the root for both it and
   * rootView.
   */
  private ListItemEldEventBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBar,
      @NonNull View dividerBar1, @NonNull Space dividerBar2, @NonNull View dividerBarTruckVin,
      @NonNull ConstraintLayout dutyStatusLayout, @NonNull TextView eldEventDate,
      @NonNull TextView eldEventDistanceTravelled, @NonNull TextView eldEventDuration,
      @NonNull TextView eldEventLocation, @NonNull TextView eldEventRolloverMessage,
      @NonNull TextView eldEventStatus, @NonNull TextView eldEventTruckUnit,
      @NonNull TextView eldEventVin, @NonNull TextView eldLocationError,
      @NonNull TextView eldNote, @NonNull View hosViewLogsDividerView,
      @NonNull ImageView hosViewLogsRightArrow) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.dividerBar1 = dividerBar1;
    this.dividerBar2 = dividerBar2;
    this.dividerBarTruckVin = dividerBarTruckVin;
    this.dutyStatusLayout = dutyStatusLayout;
    this.eldEventDate = eldEventDate;
    this.eldEventDistanceTravelled = eldEventDistanceTravelled;
    this.eldEventDuration = eldEventDuration;
    this.eldEventLocation = eldEventLocation;
    this.eldEventRolloverMessage = eldEventRolloverMessage;
    this.eldEventStatus = eldEventStatus;
    this.eldEventTruckUnit = eldEventTruckUnit;
    this.eldEventVin = eldEventVin;
    this.eldLocationError = eldLocationError;
    this.eldNote = eldNote;
    this.hosViewLogsDividerView = hosViewLogsDividerView;
    this.hosViewLogsRightArrow = hosViewLogsRightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEldEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the returned root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEldEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach flag is applied afterwards through
    // addView.
    View root = inflater.inflate(R.layout.list_item_eld_event, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEldEventBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if eld_event_vin and eld_note are both absent, id
    // holds eld_event_vin when the break happens, and that is the name reported.
    missingId: {
      id = R.id.divider_bar;
      View dividerBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.divider_bar1;
      View dividerBar1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar1 == null) {
        break missingId;
      }

      id = R.id.divider_bar2;
      Space dividerBar2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar2 == null) {
        break missingId;
      }

      id = R.id.divider_bar_truck_vin;
      View dividerBarTruckVin = ViewBindings.findChildViewById(rootView, id);
      if (dividerBarTruckVin == null) {
        break missingId;
      }

      // findChildViewById looks only below the root and would not return the root itself, so the
      // root is used directly. This cast also throws ClassCastException early if the root is not a
      // ConstraintLayout.
      ConstraintLayout dutyStatusLayout = (ConstraintLayout) rootView;

      id = R.id.eld_event_date;
      TextView eldEventDate = ViewBindings.findChildViewById(rootView, id);
      if (eldEventDate == null) {
        break missingId;
      }

      id = R.id.eld_event_distance_travelled;
      TextView eldEventDistanceTravelled = ViewBindings.findChildViewById(rootView, id);
      if (eldEventDistanceTravelled == null) {
        break missingId;
      }

      id = R.id.eld_event_duration;
      TextView eldEventDuration = ViewBindings.findChildViewById(rootView, id);
      if (eldEventDuration == null) {
        break missingId;
      }

      id = R.id.eld_event_location;
      TextView eldEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eldEventLocation == null) {
        break missingId;
      }

      id = R.id.eld_event_rollover_message;
      TextView eldEventRolloverMessage = ViewBindings.findChildViewById(rootView, id);
      if (eldEventRolloverMessage == null) {
        break missingId;
      }

      id = R.id.eld_event_status;
      TextView eldEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (eldEventStatus == null) {
        break missingId;
      }

      id = R.id.eld_event_truck_unit;
      TextView eldEventTruckUnit = ViewBindings.findChildViewById(rootView, id);
      if (eldEventTruckUnit == null) {
        break missingId;
      }

      id = R.id.eld_event_vin;
      TextView eldEventVin = ViewBindings.findChildViewById(rootView, id);
      if (eldEventVin == null) {
        break missingId;
      }

      id = R.id.eld_location_error;
      TextView eldLocationError = ViewBindings.findChildViewById(rootView, id);
      if (eldLocationError == null) {
        break missingId;
      }

      id = R.id.eld_note;
      TextView eldNote = ViewBindings.findChildViewById(rootView, id);
      if (eldNote == null) {
        break missingId;
      }

      id = R.id.hos_viewLogs_dividerView;
      View hosViewLogsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (hosViewLogsDividerView == null) {
        break missingId;
      }

      id = R.id.hos_viewLogs_rightArrow;
      ImageView hosViewLogsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (hosViewLogsRightArrow == null) {
        break missingId;
      }

      // This cast of rootView is to the same type checked above, so it cannot fail once that line
      // has passed.
      return new ListItemEldEventBinding((ConstraintLayout) rootView, dividerBar, dividerBar1,
          dividerBar2, dividerBarTruckVin, dutyStatusLayout, eldEventDate, eldEventDistanceTravelled,
          eldEventDuration, eldEventLocation, eldEventRolloverMessage, eldEventStatus,
          eldEventTruckUnit, eldEventVin, eldLocationError, eldNote, hosViewLogsDividerView,
          hosViewLogsRightArrow);
    }
    // Maps the id of the failed lookup to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding exists here; the throw happens before the constructor is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

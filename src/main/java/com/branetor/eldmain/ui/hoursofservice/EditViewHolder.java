/*
 * Holds the views of one row in the editable event list. It looks each one up once by id when the
 * holder is created, so the adapter can fill rows on rebind without searching the layout again.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.R;

/**
 * A holder is tied to a single row view for as long as RecyclerView reuses that row.
 */
public class EditViewHolder extends RecyclerView.ViewHolder {
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final TextView dutyStatus;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final TextView startTime;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final TextView duration;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final TextView location;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final TextView note;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final TextView locationError;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final View divider;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final ConstraintLayout dutyStatusLayout;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final View dividerTime;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final View dividerTruckVin;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final TextView truckUnit;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    final TextView vin;
    /**
     * Unlike the fields above, the last four are not final, so code in the same package can
     * replace them after construction.
     */
    @SuppressWarnings("WeakerAccess") // Synthetic access
    TextView distanceTravelled;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    View divider_bar1;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    ImageView rightArrow;
    @SuppressWarnings("WeakerAccess") // Synthetic access
    TextView rolloverMessage;
    /**
     * findViewById returns null for any id missing from the row's layout, and the field then stays
     * null. Binding code must handle that case for rows built from a layout that lacks a view. The
     * constructor is package-private, so only classes in this package can create holders.
     */
    EditViewHolder(View itemView) {
        super(itemView);
        dutyStatus = itemView.findViewById(R.id.eld_event_status);
        startTime = itemView.findViewById(R.id.eld_event_date);
        duration = itemView.findViewById(R.id.eld_event_duration);
        location = itemView.findViewById(R.id.eld_event_location);
        note = itemView.findViewById(R.id.eld_note);
        locationError = itemView.findViewById(R.id.eld_location_error);
        divider = itemView.findViewById(R.id.hos_viewLogs_dividerView);
        dutyStatusLayout = itemView.findViewById(R.id.dutyStatusLayout);
        dividerTime = itemView.findViewById(R.id.divider_bar);
        dividerTruckVin = itemView.findViewById(R.id.divider_bar_truck_vin);
        truckUnit = itemView.findViewById(R.id.eld_event_truck_unit);
        vin = itemView.findViewById(R.id.eld_event_vin);
        distanceTravelled = itemView.findViewById(R.id.eld_event_distance_travelled);
        divider_bar1 = itemView.findViewById(R.id.divider_bar1);
        rightArrow = itemView.findViewById(R.id.hos_viewLogs_rightArrow);
        rolloverMessage = itemView.findViewById(R.id.eld_event_rollover_message);
    }
}

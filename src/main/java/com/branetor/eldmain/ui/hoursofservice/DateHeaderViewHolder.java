/*
 * Looks up a date header's text view and divider space by id once, at construction, so a
 * RecyclerView adapter can reuse them when it binds each date row.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.R;

public class DateHeaderViewHolder extends RecyclerView.ViewHolder {

    final TextView currentEventsDateTextView;
    final Space dividerBar;

    DateHeaderViewHolder(View thisView) {
        super(thisView);
        currentEventsDateTextView = thisView.findViewById(R.id.currentEventsDateTextView);
        dividerBar = thisView.findViewById(R.id.divider_bar);
    }
}

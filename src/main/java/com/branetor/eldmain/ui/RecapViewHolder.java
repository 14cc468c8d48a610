/*
 * Caches the child views of one recap_item row, looked up once in the constructor. It also holds
 * the UTC date that RecapAdapter stores on each bind, for the click listener to read later.
 */
package com.branetor.eldmain.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.R;

import org.joda.time.DateTime;

public class RecapViewHolder extends RecyclerView.ViewHolder  {
    private final View view;
    private TextView date;
    private TextView hourReset;
    private TextView onDutyTime;
    private final View noLog;
    private View createDay;

    /**
     * Null until the first bind, and each later bind replaces it with that row's date.
     */
    private DateTime utcDateTime;

    RecapViewHolder(final View view) {
        super(view);
        this.view = view;

        // findViewById returns null for an ID missing from the layout, and the adapter would then
        // fail on first use.
        date = view.findViewById(R.id.recap_item_date);
        onDutyTime = view.findViewById(R.id.recap_item_onDutyTime);
        hourReset = view.findViewById(R.id.recap_item_HourResetDesc);
        noLog = view.findViewById(R.id.recap_no_log);
        createDay = view.findViewById(R.id.recap_create_day);
    }

    public TextView getDate() {
        return date;
    }

    TextView getHourReset() {
        return hourReset;
    }

    TextView getOnDutyTime() {
        return onDutyTime;
    }

    View getParent() {
        return view;
    }

    View getNoLog() {
        return noLog;
    }

    View getCreateDay() {
        return createDay;
    }

    void setUtcDate(final DateTime utcDate) {
        utcDateTime = utcDate;
    }

    DateTime getUtcDateTime() {
        return utcDateTime;
    }
}

/*
 * Lists previous day logs as date-only rows. Like DayLogsAdapter, it delegates count and binding
 * to a helper, here a PreviousLogsHelper. That helper's base binding shows each log's date in the
 * log's own time zone before calling setDate. Taps go through a DebouncedOnClickListener built
 * with MINIMUM_INTERVAL_MSEC, and the debounced handler passes the tapped log's user start time to
 * the listener.
 */
package com.branetor.eldmain.ui.hoursofservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.R;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.ui.hoursofservice.adapter.helper.PreviousLogsHelper;
import com.branetor.eldmain.ui.hoursofservice.view.DebouncedOnClickListener;

import org.joda.time.DateTime;

public class PreviousLogsAdapter extends RecyclerView.Adapter<PreviousLogsAdapter.DateLogHolderPrevious> {

    /**
     * Passed as the DebouncedOnClickListener constructor argument for every row.
     */
    private static final int MINIMUM_INTERVAL_MSEC = 1000;
    private DateLogHolderPrevious.DateLogItemClickListener dateClickListener;
    private PreviousLogsHelper listHelper;

    public PreviousLogsAdapter(PreviousLogsHelper listHelper, DateLogHolderPrevious.DateLogItemClickListener dateClickListener) {
        this.listHelper = listHelper;
        this.dateClickListener = dateClickListener;
    }

    @Override
    public DateLogHolderPrevious onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.previous_log_item, parent, false);
        return new DateLogHolderPrevious(view, dateClickListener, listHelper);
    }

    @Override
    public void onBindViewHolder(DateLogHolderPrevious holder, int position) {
        listHelper.onBindRepositoryRowViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        // Zero when the helper's list is null, so an adapter created before setCertifiedDates
        // shows no rows.
        return listHelper.getDateLogSize();
    }

    public static class DateLogHolderPrevious extends RecyclerView.ViewHolder implements PreviousDayLogView {

        private TextView dateTextView;

        /**
         * The listener and helper are not kept as fields; the anonymous click handler captures
         * these constructor parameters instead.
         */
        private DateLogHolderPrevious(View itemView, DateLogItemClickListener dateLogItemClickListener, PreviousLogsHelper previousLogsHelper) {
            super(itemView);
            dateTextView = itemView.findViewById(R.id.date_tv_PreviousLogsList);
            itemView.setOnClickListener(new DebouncedOnClickListener(MINIMUM_INTERVAL_MSEC) {
                @Override
                public void onDebouncedClick(View view) {
                    // The position is read when the debounced click fires, not when the holder is
                    // built, because the holder is reused for other rows.
                    int position = getAdapterPosition();
                    if (dateLogItemClickListener != null) {
                        dateLogItemClickListener.onDateLogItemClick(previousLogsHelper.getCertifiedDate(position).getUserStartDateTime());
                    }
                }
            });
        }

        @Override
        public void setDate(DateTime date) {
            dateTextView.setText(TimeUtils.DATE_TIME_FORMATTER.print(date));
        }


        public interface DateLogItemClickListener {
            void onDateLogItemClick(DateTime dateTime);
        }

    }

    /**
     * The minimal row interface; DayLogsAdapter.DayLogView extends it so one helper can bind both
     * kinds of row.
     */
    public interface PreviousDayLogView {
        void setDate(DateTime date);
    }
}

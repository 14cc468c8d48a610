/*
 * Lists day logs as tappable date rows, each with a status icon. Row count, binding and tap lookup
 * all go through one shared DateLogListHelper. The helper calls setDate on every row, and because
 * DateLogHolder implements DayLogView it also calls setCertifyImageImage, which picks the icon
 * through DateLogListHelper.resolveAndSetDrawable. A tap reports the log's user start time to the
 * click listener and, when the log carries an edit request, opens suggested edits in the hosting
 * EldActivity.
 */
package com.branetor.eldmain.ui.hoursofservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetor.eldmain.R;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.hoursofservice.adapter.helper.DateLogListHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import org.joda.time.DateTime;

public class DayLogsAdapter extends RecyclerView.Adapter<DayLogsAdapter.DateLogHolder> {
    private DateLogHolder.DateLogItemClickListener dateClickListener;
    private DateLogListHelper listHelper;

    public DayLogsAdapter(DateLogListHelper listHelper, DateLogHolder.DateLogItemClickListener dateClickListener) {
        this.listHelper = listHelper;
        this.dateClickListener = dateClickListener;
    }

    @Override
    public DateLogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_selector_item, parent, false);

        return new DateLogHolder(view, dateClickListener, listHelper);
    }

    @Override
    public void onBindViewHolder(DateLogHolder holder, int position) {
        // DateLogListHelper's override skips positions past the end of its list and leaves the
        // holder unchanged.
        listHelper.onBindRepositoryRowViewAtPosition(position, holder);
    }

    @Override
    public int getItemCount() {
        return listHelper.getDateLogSize();
    }


    /**
     * Extends PreviousDayLogView so one binding path in the helper serves both adapters; the
     * helper checks for this subtype before setting the icon.
     */
    public interface DayLogView extends PreviousLogsAdapter.PreviousDayLogView {
        void setCertifyImageImage(BaseEldLog baseEldLog);
    }

    public static class DateLogHolder extends RecyclerView.ViewHolder implements DayLogView, View.OnClickListener {

        private TextView dateTextView;
        private ImageView certifyImageView;

        private DateLogListHelper listHelper;
        private DateLogItemClickListener dateLogItemClickListener;

        private DateLogHolder(View itemView, DateLogItemClickListener dateLogItemClickListener, DateLogListHelper listHelper) {
            super(itemView);
            dateTextView = itemView.findViewById(R.id.dateSelectorText);
            certifyImageView = itemView.findViewById(R.id.certified_image);
            itemView.setOnClickListener(this);
            this.listHelper = listHelper;
            this.dateLogItemClickListener = dateLogItemClickListener;
        }

        @Override
        public void setDate(DateTime date) {
            // Uses DATE_DAY_WEEK_TIME_FORMATTER, whereas PreviousLogsAdapter rows use
            // DATE_TIME_FORMATTER.
            dateTextView.setText(TimeUtils.DATE_DAY_WEEK_TIME_FORMATTER.print(date));
        }

        @Override
        public void setCertifyImageImage(BaseEldLog baseEldLog) {
            DateLogListHelper.resolveAndSetDrawable(baseEldLog, certifyImageView);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The log is read from the helper by adapter position at click time, so it reflects
            // the helper's current list.
            BaseEldLog baseEldLog = listHelper.getCertifiedDate(position);
            if (dateLogItemClickListener != null) {
                dateLogItemClickListener.onDateLogItemClick(baseEldLog.getUserStartDateTime());
            }
            // isEditRequested is a Boolean, and null counts as no request. The listener above has
            // already been called either way. Opening suggested edits casts the view's context, so
            // that context must be an EldActivity.
            if ((baseEldLog.isEditRequested != null) && baseEldLog.isEditRequested) {
                ((EldActivity) v.getContext()).openSuggestedEdits(baseEldLog);
            }

        }

        public interface DateLogItemClickListener {
            void onDateLogItemClick(DateTime dateTime);
        }


    }
}

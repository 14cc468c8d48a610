/*
 * Extends PreviousLogsHelper for the DayLogsAdapter rows. It binds the date from each log's
 * getDateTime and, for rows that implement DayLogView, a status icon. resolveAndSetDrawable is
 * static, so the holder calls it directly with its own ImageView. Besides the image, it changes
 * that view's id to mark which status was chosen.
 */
package com.branetor.eldmain.ui.hoursofservice.adapter.helper;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.hoursofservice.adapter.DayLogsAdapter;
import com.branetor.eldmain.ui.hoursofservice.adapter.PreviousLogsAdapter;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.List;

public class DateLogListHelper extends PreviousLogsHelper {

    /**
     * Sets the inherited list directly after the base no-argument constructor has run.
     */
    public DateLogListHelper(List<BaseEldLog> certifiedDates) {
        this.certifiedDates = certifiedDates;
    }

    /**
     * Checks edit requested, then certified, then date with no logs, and otherwise falls back to
     * not certified. The first true flag wins, so a log that is both certified and edit-requested
     * shows the diagonal arrow. A null log or null flags fall through to the gray check.
     */
    public static void resolveAndSetDrawable(BaseEldLog baseEldLog, ImageView certifyImageView) {
        if (baseEldLog != null && baseEldLog.isEditRequested != null && (baseEldLog.isEditRequested)) {
            certifyImageView.setImageDrawable(ContextCompat.getDrawable(certifyImageView.getContext(), R.drawable.icon_diagonal_arrow));
            certifyImageView.setPadding(0, 0, 0, 0);
            // The id tags the image view with the chosen status; every branch also zeroes the
            // padding.
            certifyImageView.setId(R.id.img_requestedEdit);
            return;
        }
        if (baseEldLog != null && baseEldLog.isCertified != null && (baseEldLog.isCertified)) {
            certifyImageView.setImageDrawable(ContextCompat.getDrawable(certifyImageView.getContext(), R.drawable.icon_check_blue));
            certifyImageView.setPadding(0, 0, 0, 0);
            certifyImageView.setId(R.id.img_certified);
            return;
        }

        if (baseEldLog != null && baseEldLog.isDateWithNoLogs != null && (baseEldLog.isDateWithNoLogs)) {
            certifyImageView.setImageDrawable(ContextCompat.getDrawable(certifyImageView.getContext(), R.drawable.ic_malfunctions));
            certifyImageView.setPadding(0, 0, 0, 0);
            certifyImageView.setId(R.id.img_datewithnologs);
            return;
        }

        certifyImageView.setImageDrawable(ContextCompat.getDrawable(certifyImageView.getContext(), R.drawable.icon_check_gray));
        certifyImageView.setPadding(0, 0, 0, 0);
        certifyImageView.setId(R.id.img_notCertified);
    }

    @Override
    public void onBindRepositoryRowViewAtPosition(int position, PreviousLogsAdapter.PreviousDayLogView previousDayLogView) {
        // Unlike the base class, a position at or beyond the list size returns without touching
        // the view. For example, with size 3, position 3 is skipped.
        if (certifiedDates.size() <= position) {
            return;
        }
        BaseEldLog baseEldLog = certifiedDates.get(position);
        // Uses getDateTime rather than the base class's date-plus-zone conversion.
        previousDayLogView.setDate(baseEldLog.getDateTime());
        if (previousDayLogView instanceof DayLogsAdapter.DayLogView) {
            ((DayLogsAdapter.DayLogView) previousDayLogView).setCertifyImageImage(baseEldLog);
        }

    }


}

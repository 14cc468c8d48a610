/*
 * Holds the log list behind PreviousLogsAdapter and serves as the base for DateLogListHelper. The
 * list can be given at construction or replaced later through setCertifiedDates; reads go straight
 * to whatever list is current.
 */
package com.branetor.eldmain.ui.hoursofservice.adapter.helper;

import com.branetor.eldmain.ui.hoursofservice.adapter.PreviousLogsAdapter;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class PreviousLogsHelper {

    protected List<BaseEldLog> certifiedDates;

    public PreviousLogsHelper() {
    }

    public PreviousLogsHelper(List<BaseEldLog> certifiedDates) {
        this.certifiedDates = certifiedDates;
    }

    public void setCertifiedDates(List<BaseEldLog> certifiedDates) {
        this.certifiedDates = certifiedDates;
    }

    public void onBindRepositoryRowViewAtPosition(int position, PreviousLogsAdapter.PreviousDayLogView previousDayLogView) {
        BaseEldLog baseEldLog = certifiedDates.get(position);
        // Each log's date is shown in its own named time zone, taken from getTimeZoneName.
        DateTimeZone dateTimeZone = DateTimeZone.forID(baseEldLog.getTimeZoneName());
        previousDayLogView.setDate(new DateTime(baseEldLog.date, dateTimeZone));
    }

    public int getDateLogSize() {
        // A null list reads as empty.
        return certifiedDates == null ? 0 : certifiedDates.size();
    }

    public BaseEldLog getCertifiedDate(int position) {
        // A null list yields null; otherwise the position must lie inside the list.
        return (certifiedDates == null) ? null : certifiedDates.get(position);
    }
}

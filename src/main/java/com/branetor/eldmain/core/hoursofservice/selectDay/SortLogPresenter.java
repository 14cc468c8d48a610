/*
 * Drives a day-selector view: it builds the list of logged days for the chosen filters, adds
 * estimated empty days when asked, sorts and trims the list through LoggedDaysFetcher and hands it
 * to the view. It also starts a sync and, as the sync callback, reports the outcome. The view is
 * attached by viewLoaded and detached by viewUnLoaded; list building and the callbacks skip a
 * detached view, while sync calls it directly. newLogDate carries the date given to sync to the
 * success callback.
 */
package com.branetor.eldmain.core.hoursofservice.selectDay;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher;
import com.branetor.eldmain.core.hoursofservice.ViewAllLogsFilter;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncView;
import com.branetor.eldmain.ui.utils.PdfBuilder;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class SortLogPresenter implements SyncView {
    private LoggedDaysFetcher loggedDaysFetcher;
    private final PdfBuilder pdfBuilder;
    private DaySelectorViewInterface view;
    private UserController userController;
    private DatabaseController databaseController;
    private SyncImpl syncImpl;
    /**
     * Set by sync and read only by syncSuccessed.
     */
    private DateTime newLogDate;

    public SortLogPresenter(
        LoggedDaysFetcher loggedDaysFetcher,
        PdfBuilder pdfBuilder,
        UserController userController,
        DatabaseController databaseController,
        SyncImpl syncImpl
    ) {
        this.loggedDaysFetcher = loggedDaysFetcher;
        this.pdfBuilder = pdfBuilder;
        this.userController = userController;
        this.databaseController = databaseController;
        this.syncImpl = syncImpl;
    }

    public void viewLoaded(DaySelectorViewInterface view) {
        this.view = view;
    }

    public void viewUnLoaded(DaySelectorViewInterface view) {
        // Clears only when the same view unloads, so a late unload from an older view does not
        // detach a newer one.
        if (this.view == view) {
            this.view = null;
        }
    }

    public PdfBuilder getPdfBuilder() {
        return pdfBuilder;
    }

    public void setDaysWithOutTimeLimitSorted(@Nullable List<ViewAllLogsFilter> filters, Boolean isFilterListOpen) {
        List<BaseEldLog> allSaveLogs;
        // A non-empty filter list containing none of the record filters, for example only
        // DATE_WITH_NO_LOGS_RECORDS, skips the fetcher; the list stays mutable because empty days
        // may be added below.
        if (filters != null && !filters.isEmpty()
            && !filters.contains(ViewAllLogsFilter.CERTIFIED_RECORDS)
            && !filters.contains(ViewAllLogsFilter.UNCERTIFIED_RECORDS)
            && !filters.contains(ViewAllLogsFilter.REQUESTED_EDITS_RECORDS)
            && !filters.contains(ViewAllLogsFilter.NONE)
        ) {
            allSaveLogs = new ArrayList<>();
        } else {
            // The filters may be null or empty here, and the returned list receives further adds
            // below.
            allSaveLogs = loggedDaysFetcher.getAllLogDates(filters);
        }
        // we want to also add days that have no logs
        if (filters == null
            || filters.contains(ViewAllLogsFilter.DATE_WITH_NO_LOGS_RECORDS)
            || filters.isEmpty()
            || (filters.contains(ViewAllLogsFilter.NONE))
        ) {
            User user = userController.getCurrentUser();
            // Dates are passed as UTC midnights and turned into estimated logs flagged as having
            // no logs.
            List<DateTime> dates = databaseController.getAllEmptyLogEventsForNDays(user.getDriverId(), null);
            for (DateTime dayMidnight : dates) {
                BaseEldLog log = databaseController.getEstimatedDayEventWithTimeAtMidnightUTC(dayMidnight, user);
                if (log != null) {
                    log.setDateWithNoLogs(true);
                }
                // A null estimate is still added to the list.
                allSaveLogs.add(log);
            }
        }
        // Sorting comes before trimming, and days starting after the current time are removed
        // last.
        List<BaseEldLog> sortedDays = loggedDaysFetcher.sortLogsByDate(isFilterListOpen, allSaveLogs);
        List<BaseEldLog> daysWithNoEventsRemoved = loggedDaysFetcher.filterDaysThatStartAfterCurrentTime(sortedDays);
        if (view != null) {
            view.setDays(daysWithNoEventsRemoved);
            // Passes true when the trimmed list is empty.
            view.showAllLogsSortBtn(daysWithNoEventsRemoved.isEmpty());
        }
    }

    // Removes days without logs and days with requested edits
    public List<BaseEldLog> getFilteredLogs(List<BaseEldLog> logs) {
        // A null flag counts as false, so such logs are kept.
        return logs.stream()
            .filter(x -> x.isDateWithNoLogs == null || !x.isDateWithNoLogs)
            .filter(x -> x.isEditRequested == null || !x.isEditRequested)
            .collect(Collectors.toList());
    }

    /**
     * sync() assumes a loaded view; the sync callbacks skip the view once viewUnLoaded has cleared it.
     */
    @Override
    public void syncSuccessed() {
        // A local copy keeps the null check and the calls on the same view, even if viewUnLoaded
        // runs in between.
        DaySelectorViewInterface view = this.view;
        if (view == null) {
            return;
        }
        view.hideWaitOverlay();
        view.syncSuccessful(newLogDate);
    }

    @Override
    public void syncFailed() {
        DaySelectorViewInterface view = this.view;
        if (view == null) {
            return;
        }
        view.hideWaitOverlay();
        view.syncFailed();
    }

    @Override
    public void syncCompleted() {
        DaySelectorViewInterface view = this.view;
        if (view == null) {
            return;
        }
        view.hideWaitOverlay();
    }

    @Override
    public void syncFailedNoInternet() {
        DaySelectorViewInterface view = this.view;
        if (view == null) {
            return;
        }
        view.hideWaitOverlay();
        view.syncFailedNoInternet();
    }

    public void sync(DateTime dateTime) {
        // The date is stored before syncing so the success callback can report it; the view must
        // be loaded here, because it is used without a null check.
        newLogDate = dateTime;
        view.showWaitOverlay();
        syncImpl.sync(this);
    }
}

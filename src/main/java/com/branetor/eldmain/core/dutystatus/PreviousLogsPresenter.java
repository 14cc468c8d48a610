/*
 * Lists the current user's previous day logs and exports a selected day to PDF for sharing. The
 * view is held through a WeakReference that viewLoaded sets and viewUnload clears, and each
 * callback checks it first, so calls made after unload or collection do nothing.
 * generateDayLogReport selects the day and then, after a short main-thread delay, asks PdfBuilder
 * to export with this presenter as the listener. sharePdfUri passes the result on to the view. The
 * remaining methods read the current user and operating zone through the controllers.
 */
package com.branetor.eldmain.core.dutystatus;

import android.os.Handler;
import android.os.Looper;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.data.models.DayLogFilter;
import com.branetor.eldmain.ui.utils.OnPdfBuiltListener;
import com.branetor.eldmain.ui.utils.PdfBuilder;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;

import java.lang.ref.WeakReference;
import java.util.List;

import org.joda.time.DateTime;

public class PreviousLogsPresenter implements OnPdfBuiltListener {

    private final DatabaseController databaseController;
    private final SelectedDayController selectedDayController;
    private final UserController userController;
    private final ZoneCycleController zoneCycleController;
    private final PdfBuilder pdfBuilder;
    /**
     * Delay, in milliseconds, before the posted PDF export runs.
     */
    private static final int UI_MIN_DELAY_MILLIS = 10;
    /**
     * Weak, so the presenter does not keep a finished screen alive; null before viewLoaded and
     * after viewUnload.
     */
    private WeakReference<PreviousLogsInterface> previousLogsInterface;

    public PreviousLogsPresenter(DatabaseController databaseController, SelectedDayController selectedDayController,
                                 UserController userController, ZoneCycleController zoneCycleController, PdfBuilder pdfBuilder) {
        this.databaseController = databaseController;
        this.selectedDayController = selectedDayController;
        this.userController = userController;
        this.zoneCycleController = zoneCycleController;
        this.pdfBuilder = pdfBuilder;
    }

    /**
     * The database query runs synchronously, and only when a live view exists to receive the list.
     */
    public void getLogs() {
        if (previousLogsInterface != null && previousLogsInterface.get() != null) {
            previousLogsInterface.get().showLogs(getLogDates());
        }
    }

    public void generateDayLogReport(DateTime date, boolean needNewLogs) {
        // The day is selected at once, but the export is posted to the main looper and runs at
        // least 10 ms later.
        selectedDayController.selectDayContainingThisTimeForCurrentUser(date);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Read again when the task runs, so an unload in the meantime cancels the export.
            WeakReference<PreviousLogsInterface> viewRef = previousLogsInterface;
            PreviousLogsInterface view = viewRef != null ? viewRef.get() : null;
            if (view != null) {
                pdfBuilder.startPreviousLogPdfExport(view.getActivityContext(), this, needNewLogs);
            }
        }, UI_MIN_DELAY_MILLIS);
    }

    private List<BaseEldLog> getLogDates() {
        // The filter begins at the current user's start of day; a current user is required,
        // because getCurrentUser() is dereferenced directly.
        return databaseController.getDaysBetweenDates(new DayLogFilter.Builder(userController.getCurrentUser().getCurrentStartOfDay(), userController.getCurrentUser()).build());
    }

    public void viewLoaded(PreviousLogsInterface previousLogsInterface) {
        this.previousLogsInterface = new WeakReference<>(previousLogsInterface);
        // Each load resets the selection to the day that contains the current UTC time.
        selectedDayController.selectDayContainingThisTimeForCurrentUser(Clock.nowUtc());
    }

    public void viewUnload() {
        previousLogsInterface = null;
    }

    @Override
    public void sharePdfUri(String pdfUri) {
        // PdfBuilder calls this when the export is done; the URI is dropped if the view is gone.
        if (previousLogsInterface != null && previousLogsInterface.get() != null) {
            previousLogsInterface.get().sharePdfUri(pdfUri);
        }
    }

    public User getCurrentUser(){
        return this.userController.getCurrentUser();
    }

    public boolean hasCountries() { return zoneCycleController.isOrWasEnabledForCanadaAndUS(userController.getCurrentUser()); }

    public boolean isCanadaSelected() {
        return this.zoneCycleController.getCurrentOperatingZoneStatus(userController.getCurrentUser()).isCanada();
    }
}

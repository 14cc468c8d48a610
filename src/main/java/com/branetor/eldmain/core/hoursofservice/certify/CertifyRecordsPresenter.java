/*
 * Drives the screen where a driver certifies the selected day's records. viewLoaded fills in the
 * date, picks US or Canada certify wording, blocks the back button for an already certified past
 * day, warns a Canada-zone driver when no truck is connected, and subscribes to the end of sync.
 * certifyRecords certifies the day for the current driver vehicle, shows a wait overlay and starts
 * a sync. When that sync ends, the subscription hides the overlay and moves the view on.
 * viewUnloaded disposes the subscription and drops the view.
 */
package com.branetor.eldmain.core.hoursofservice.certify;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import io.reactivex.rxjava3.disposables.Disposable;

import org.joda.time.DateTime;

public class CertifyRecordsPresenter {
    private final SelectedDayController selectedDayController;
    private final SyncImpl syncPresenter;
    private final RunInfoController runInfoController;
    private final UserController userController;

    private CertifyRecordsViewInterface view;
    private Disposable subscription = null;


    public CertifyRecordsPresenter(
            SelectedDayController selectedDayController,
            SyncImpl syncPresenter, RunInfoController runInfoController,
            TruckConnectionController truckConnectionController,
            UserController userController) {
        this.selectedDayController = selectedDayController;
        this.syncPresenter = syncPresenter;
        this.runInfoController = runInfoController;
        this.truckConnectionController = truckConnectionController;
        this.userController = userController;
    }

    private final TruckConnectionController truckConnectionController;

    public void viewLoaded(CertifyRecordsViewInterface view) {
        this.view = view;
        DateTime selectedDay = selectedDayController.getBaseEldLog().getDateTime();
        view.setDate(TimeUtils.DATE_TIME_FORMATTER.print(selectedDay));
        // Back press is stopped only when the day was certified earlier and the selected log is
        // not today's; today's log can always be left.
        view.setStopBackPress(selectedDayController.isCurrentDayPreviouslyCertified() && !selectedDayController.getBaseEldLog().isSameDay(Clock.nowUtc()));
        if (userController.isCanadaOperatingZoneSetForCurrentUser()) {
            view.setCanadaCertifyText();
        } else {
            view.setUsaCertifyText();
        }
        if (!truckConnectionController.isConnected() && userController.isCanadaOperatingZoneSetForCurrentUser()) {
            view.showNotConnectedMessage();
        }
        subscription = syncPresenter.getSyncEnd()
                .subscribe(ignore -> {
                    // The null check covers a sync end that arrives while no view is attached.
                    if(this.view != null) {
                        this.view.hideWaitOverlay();
                        this.view.navigateToViewPagerFragment();
                    }});
    }

    public void viewUnloaded() {
        if(subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        view = null;
    }

    public void certifyRecords() {
        // Without a loaded view nothing is certified or synced. The certification is recorded
        // before the sync starts, and the overlay stays up until the getSyncEnd subscription made
        // in viewLoaded fires.
        if(view != null) {
            selectedDayController.certifyRecords(runInfoController.getCurrentDriverVehicleId());
            view.showWaitOverlay();
            syncPresenter.sync(null);
        }
    }
}

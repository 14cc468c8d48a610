/*
 * Keeps the status selector list in step with the current duty status and records the status the
 * user picks. viewLoaded stores the view and subscribes to the current-status stream. On each
 * emission, AvailableDutyStatusController builds the selector items and the view loads them.
 * setStatus creates a new status event through StatusController. viewUnloaded disposes the
 * subscription before it clears the view.
 */
package com.branetor.eldmain.core.dutystatus.dutyStatusSelection;

import com.branetor.eldmain.core.events.StatusController;
import com.branetor.mobile.timercalculations.DutyStatus;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class StatusSelectorPresenter {

    private final AvailableDutyStatusController availableDutyStatusController;
    private final StatusController statusController;
    private StatusSelectorViewInterface statusSelectorViewInterface;
    private Disposable currentStatusSubscription;

    public StatusSelectorPresenter(StatusController statusController,
                                   AvailableDutyStatusController availableDutyStatusController) {
        this.statusController = statusController;
        this.availableDutyStatusController = availableDutyStatusController;
    }

    public void viewLoaded(StatusSelectorViewInterface statusSelectorViewInterface) {
        this.statusSelectorViewInterface = statusSelectorViewInterface;
        subscribeToCurrentStatus();
    }

    public void viewUnloaded() {
        disposeSubscription();
        // The view is cleared only after disposal has stopped emissions; otherwise a late emission
        // would call loadStatusSelectorList on null.
        this.statusSelectorViewInterface = null;
    }

    public void setStatus(DutyStatus dutyStatus) {
        statusController.createEvent(dutyStatus);
    }

    private void subscribeToCurrentStatus() {
        // Drops any earlier subscription, so repeated viewLoaded calls do not stack subscribers
        // that load the list twice.
        disposeSubscription();

        currentStatusSubscription = statusController
                .getCurrentStatusObservable()
                .subscribe(dutyStatus -> statusSelectorViewInterface.loadStatusSelectorList(getStatusList(dutyStatus)));
    }

    private List<StatusSelectorItem> getStatusList(DutyStatus dutyStatus) {
        return availableDutyStatusController.getDutyStatusSelectors(dutyStatus);
    }

    private void disposeSubscription() {
        if (currentStatusSubscription != null && !currentStatusSubscription.isDisposed()) {
            currentStatusSubscription.dispose();
        }
    }
}

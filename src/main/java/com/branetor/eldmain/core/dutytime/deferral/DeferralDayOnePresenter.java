/*
 * Drives the first-day deferral screen: it reads the owed short off-duty break from the timer
 * controller, turns it into an hour and minute limit, and keeps the picker inside that limit.
 * viewLoaded must run first, because it stores the view and sets the limit and selection fields
 * that minuteChange and hourChange check. On confirm, the note is checked, the chosen time is
 * logged through the view, and the deferral is saved with DEFERRAL_DAY_1 status before the screen
 * closes. Most other calls also need a loaded view.
 */
package com.branetor.eldmain.core.dutytime.deferral;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.StaticUtilMethods;
import com.branetor.eldmain.core.TimeUtils;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.mobile.timercalculations.DeferralStatus;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.Pair;

public class DeferralDayOnePresenter {

    private DeferralDayOneView view;

    private final TimerController timerController;
    private final DeferralController canadaDeferralController;
    private final UserController userController;
    private final RunInfoController runInfoController;
    private final TruckConnectionController truckConnectionController;

    /**
     * Hour and minute shown in the picker; setMinutes and setHoursToLimit change these fields and
     * the picker together so the two stay in step.
     */
    private int hourSelection;
    private int minuteSelection = 0;

    /**
     * Upper bound for the picker, taken from the owed break in viewLoaded; both stay 0 if no owed
     * time was available.
     */
    private int hourLimit;
    private int minuteLimit;

    public DeferralDayOnePresenter(TimerController timerController,
                                   DeferralController canadaDeferralController,
                                   UserController userController,
                                   RunInfoController runInfoController,
                                   TruckConnectionController truckConnectionController) {
        this.timerController = timerController;
        this.canadaDeferralController = canadaDeferralController;
        this.userController = userController;
        this.runInfoController = runInfoController;
        this.truckConnectionController = truckConnectionController;
    }

    public void viewLoaded(DeferralDayOneView view) {
        // Uses the view parameter here, because this.view has not been assigned yet.
        if (timerController.is8HoursOffDutyTodayComplete() == false) {
            view.set8HourOffDutyTodayNoteVisible();
        }
        Pair<Integer, Integer> owedShortTimeLabels = timerController.getOffDutyCanadaDailyShortBreakTimerSubscription().getValue();
        this.view = view;
        this.view.setTimerPickerRange();

        if (!truckConnectionController.isConnected() && userController.isCanadaSouthOperatingZoneSetForCurrentUser()) {
            this.view.displayOmittedDataCMV();
        } else {
            this.view.hideOmittedDataCMV();
        }

        // With no owed value the limits and picker are left as they were.
        if (owedShortTimeLabels != null && owedShortTimeLabels.getLeft() != null) {
            // Seconds are split into whole hours and the leftover whole minutes, for example 5430
            // s gives 1 h and 30 min.
            int minutes = (int) TimeUnit.SECONDS.toMinutes(owedShortTimeLabels.getLeft()) % 60;
            int hours = (int) TimeUnit.SECONDS.toHours(owedShortTimeLabels.getLeft());

            // Round leftover seconds up to the next whole minute
            final boolean addOneMinute = owedShortTimeLabels.getLeft()%60 != 0 && hours != 2;

            // A partial minute rounds up, so 5430 s becomes 1 h 31 min; at 59 minutes it carries
            // into the hour, so 3599 s becomes 1 h 0 min. When hours is 2, leftover seconds are
            // dropped instead.
            if (addOneMinute && minutes != 59) {
                minutes++;
            } else if (addOneMinute) {
                hours++;
                minutes = 0;
            }

            // Limit and starting selection are the same, so the picker opens at the largest
            // allowed value.
            hourLimit = hours;
            minuteLimit = minutes;
            hourSelection = hours;
            minuteSelection = minutes;

            this.view.setTimerPickerHours(hours);
            this.view.setTimerPickerMinutes(minutes);
        }
    }

    public void viewUnloaded(DeferralDayOneView view) {
        if (this.view == view) {
            this.view = null;
        }
    }

    public void cancelButtonClicked() {
        view.navigateBack();
    }

    public void confirmButtonClicked() {
        // validateNote also updates the note error and the confirm button state, so an invalid
        // note leaves the screen open with the error shown.
        if (view == null || !validateNote()) {
            return;
        }
        Long timeToDefer = view.getTimeToDefer();
        // getTimeToDefer is in milliseconds; it is logged in whole minutes, and a null value is
        // logged as "0".
        String strTimeToDefer = String.valueOf(timeToDefer != null
                ? TimeUnit.MILLISECONDS.toMinutes(timeToDefer)
                : 0);
        String note = view.getNote();
        // The log stamp is the current UTC time printed with the daily-log deferral formatter.
        String logInfo = TimeUtils.DAILY_LOG_DAY_DEFERRAL_FORMATTER.print(Clock.nowUtc().toInstant().getMillis());
        VehicleEntry currentDriverVehicle = runInfoController.getActiveDriverVehicle();
        // Without an active vehicle or power unit number, an empty unit number is logged.
        String unitNumber = currentDriverVehicle != null
                && currentDriverVehicle.getPowerUnitNumber() != null ? currentDriverVehicle.getPowerUnitNumber() : "";

        view.logEldDeferral(logInfo, strTimeToDefer, unitNumber);

        canadaDeferralController.saveDeferralEvent(userController.getCurrentUser(),
                runInfoController.getCurrentDriverVehicleId(),
                timeToDefer,
                note,
                DeferralStatus.DEFERRAL_DAY_1);

        view.navigateBack();
    }

    public void minuteChange(int selectedValue) {
        // A minute past the limit while the hour is at or above it snaps both hours and minutes to
        // the limit. If the limit is 1 h 31 min, choosing 45 at hour 1 gives 1 h 31 min.
        if (selectedValue > minuteLimit && hourSelection >= hourLimit) {
            setHoursToLimit();
            setMinutes(minuteLimit);
        }else if (selectedValue == 0 && hourSelection == 0){
            setMinutes(1);
        }else{
            this.minuteSelection = selectedValue;
        }
    }
    public void hourChange(int selectedValue) {
        // The new hour is stored before clamping, so the checks below compare against the minute
        // already selected.
        hourSelection = selectedValue;
        // Moving to the limit hour trims the minutes. With a 1 h 31 min limit and 45 minutes
        // selected, picking hour 1 sets the minutes to 31.
        if (selectedValue == hourLimit && minuteSelection > minuteLimit){
            setMinutes(minuteLimit);
        }else if (selectedValue > hourLimit) {
            setHoursToLimit();
            setMinutes(minuteLimit);
        } else if (selectedValue == 0 && minuteSelection == 0) {
            setMinutes(1);
        }
    }

    public boolean validateNote() {
        boolean validNote = false;

        if (view != null) {
            validNote = StaticUtilMethods.isValidNote(view.getNote());
            if (!validNote) {
                view.setLessThanMinCharacterNoteError();
                view.disableConfirmButton();
            } else {
                view.clearNoteError();
                view.enableConfirmButton();
            }
        }

        return validNote;
    }

    /**
     * Needs a non-null view, which holds for the change handlers only after viewLoaded.
     */
    private void setMinutes(int minutes) {
        this.minuteSelection = minutes;
        view.setTimerPickerMinutes(minutes);
    }

    private void setHoursToLimit() {
        this.hourSelection = hourLimit;
        view.setTimerPickerHours(hourSelection);
    }
}

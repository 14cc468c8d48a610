/*
 * Screen contract that DeferralDayOnePresenter drives: picker setup and values, note errors,
 * confirm button state, omitted-data notice, logging and navigation.
 */
package com.branetor.eldmain.core.dutytime.deferral;

public interface DeferralDayOneView {

    void set8HourOffDutyTodayNoteVisible();
    void setTimerPickerRange();
    void setTimerPickerHours(int hours);
    void setTimerPickerMinutes(int minutes);
    void disableConfirmButton();
    void enableConfirmButton();
    void navigateBack();
    void logEldDeferral(String logInfo, String strTimeToDefer, String unitNumber);
    /**
     * Read as milliseconds by the presenter; null is logged as zero minutes.
     */
    Long getTimeToDefer();
    String getNote();
    void clearNoteError();
    void setLessThanMinCharacterNoteError();
    void displayOmittedDataCMV();
    void hideOmittedDataCMV();
}

/*
 * Declares what a screen for editing or adding a duty-status log entry must provide to the code
 * that drives it. It reads back entered values: status, VIN, location, note, truck unit, BL
 * manifest, trailers and the current VehicleEntry. It reports whether the screen is editing or
 * adding a new event. It also takes commands that enable or disable inputs, switch hints between
 * optional and mandatory forms, set or clear field errors, and show explanatory messages. It
 * declares no callbacks, so the caller pulls values from the screen and pushes display changes to
 * it.
 */
package com.branetor.eldmain.core.hoursofservice.editAndCreateLog;

import com.branetor.eldmain.core.events.models.VehicleEntry;

import org.joda.time.DateTime;

public interface EditLogViewInterface {

    boolean isEditing();

    void setDate(DateTime date);

    boolean getIsAddingNewEvent();

    void disableDutyStatus();

    void enableDutyStatus();

    String getSelectAStatusString();

    void hideStartOfDayError();

    void disableStartTime();

    void setDateInFutureError();

    void displayEditPcMessage();

    void displayEditYmMessage();

    void displayManualAfterAutoMessage();

    void displayAutoDrivingMessage();

    void displayOffDutyPcMessage();

    void displayOdndYmMessage();

    void displayAutoOdndMessage();

    void disableLogVin();

    void enableLogVin();

    void showVinHint();

    void showVinMandatoryHint();

    void setVinError();

    void removeVinError();

    void showVinIsRequiredError();

    void showVinRequiredError();

    /**
     * Each getter ending in FromEditText returns a String read from the screen's current input;
     * what an empty field yields is left to the implementation.
     */
    String getVinFromEditText();

    String getVinHintFromEditText();

    String getStatusFromEditText();

    void disableLocation();

    void enableLocation();

    void showRemoveStatusButton();

    void showLocationHint();

    void showLocationMandatoryHint();

    void showNoteHint();

    void showNoteMandatoryHint();

    void removeLocationError();

    void removeNoteError();

    void setLocationError();

    void setNoteError();

    void removeTruckTractorError();

    void showTruckTractorError();

    void showStatusError();

    void showStatusRequiredError();

    String getTruckTractorHintString();

    String getTruckTractorMandatoryHintString();

    String getVinMandatoryHintString();

    String getTruckLabelHint();

    void setTruckUnitHint();

    void setTruckUnitHintRequired();

    String getLocationFromEditText();

    String getNoteFromEditText();

    void setTimeConflictError();

    void setOverLappingDriveTimeError();

    void hideEditingMessage();

    VehicleEntry getVehicleEntry();

    String getTruckUnitFromEditText();

    String getBlManifestFromEditText();

    String getTrailer1FromEditText();

    String getTrailer2FromEditText();

    String getTrailer3FromEditText();

    boolean hasSavedPowerUnit();

}

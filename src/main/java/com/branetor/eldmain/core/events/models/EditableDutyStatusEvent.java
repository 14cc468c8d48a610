/*
 * Extends a duty status event with editing state: whether it was suggested, edited, added or
 * edited in the current session, whether it is editable, read-only or part of log creation, plus
 * the date before editing and per-field validation errors. Instances come from the no-arg
 * constructor, which sets each flag to its default, or from EditBuilder, which fills the base
 * fields through super(builder) and then copies its own flags. Equality and hashing cover the
 * editing flags, three of the field errors, the unedited date and the inherited auto-recorded
 * flag, but not the base event's own data.
 */
package com.branetor.eldmain.core.events.models;

import com.branetor.eldmain.core.dutystatus.validation.EditErrorMessages;
import com.branetor.mobile.timercalculations.DutyStatus;

import org.joda.time.DateTime;

public class EditableDutyStatusEvent extends DutyStatusEvent {

    private boolean suggestedEvent;
    private boolean isEdited;
    private boolean isEdited_ForThisSession;
    private boolean added_ForThisSession;
    /**
     * Public because startTimeError and locationError have no setter in this class, so other code
     * assigns them directly; null means no error.
     */
    public EditErrorMessages startTimeError, locationError, noteError;
    /**
     * Not part of equals or hashCode, so two events that differ only in this error compare equal.
     */
    private EditErrorMessages statusError;
    private boolean isEditable;
    /**
     * The date from before editing; null when none was recorded. It takes part in equality.
     */
    private DateTime uneditedDate;
    private boolean isStartTimeEnabled = true;
    private boolean isStatusEnabled = true;
    private boolean isUnidentifiedRecordFromDevice;

    private boolean isReadOnlyStatusAndTime;
    private boolean isLogCreation;


    public EditableDutyStatusEvent() {
        this.suggestedEvent = false;
        this.isEdited = false;
        this.isEdited_ForThisSession = false;
        this.added_ForThisSession = false;
        this.isEditable = false;
        this.isStartTimeEnabled = true;
        this.isStatusEnabled = true;
        this.isUnidentifiedRecordFromDevice = false;
        this.isReadOnlyStatusAndTime = false;
        this.isLogCreation = false;
    }

    /**
     * super(builder) runs first and fills the inherited fields. Field initializers then set
     * isStartTimeEnabled and isStatusEnabled to true and leave statusError null, because the
     * builder carries none of these; only then are the builder's flags copied.
     */
    private EditableDutyStatusEvent(EditBuilder builder) {
        super(builder);
        isEdited = builder.isEdited;
        isUnidentifiedRecordFromDevice = builder.isUnidentifiedRecordFromDevice;
        isEditable = builder.isShouldBeEditable;
        isEdited_ForThisSession = builder.isEdited_ForThisSession;
        added_ForThisSession = builder.added_ForThisSession;
        uneditedDate = builder.uneditedDate;
        suggestedEvent = builder.suggestedEvent;
        isReadOnlyStatusAndTime = builder.isReadOnlyStatusAndTime;
        isLogCreation = builder.isLogCreation;
    }

    public DateTime getUneditedDate() {
        return uneditedDate;
    }

    public void setUneditedDate(DateTime uneditedDate) {
        this.uneditedDate = uneditedDate;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    /**
     * Assigns the inherited status field directly.
     */
    @Override
    public void setStatus(DutyStatus status) {
        this.status = status;
    }

    public EditErrorMessages getStartTimeError() {
        if (startTimeError == null) {
            return null;
        }
        return startTimeError;
    }

    public Boolean isSuggestedEvent() {
        return suggestedEvent;
    }

    public EditErrorMessages getLocationError() {
        if (locationError == null) {
            return null;
        }
        return locationError;
    }

    public void setNoteError(EditErrorMessages noteError) {
        this.noteError = noteError;
    }

    public EditErrorMessages getNoteError() {
        if (noteError != null) {
            return noteError;
        }
        return null;
    }

    public boolean isEdited_ForThisSession() {
        return this.isEdited_ForThisSession;
    }

    public void setEdited_ForThisSession(boolean edited_ForThisSession) {
        this.isEdited_ForThisSession = edited_ForThisSession;
    }

    public boolean getAdded_ForThisSession() {
        return this.added_ForThisSession;
    }

    public void setAdded_ForThisSession(boolean added_ForThisSession) {
        this.added_ForThisSession = added_ForThisSession;
    }

    public EditErrorMessages getStatusError() {
        return statusError;
    }

    public void setStatusError(EditErrorMessages statusError) {
        this.statusError = statusError;
    }

    public boolean isReadOnlyStatusAndTime() {
        return isReadOnlyStatusAndTime;
    }

    public void setReadOnlyStatusAndTime(boolean readOnlyStatusAndTime) {
        isReadOnlyStatusAndTime = readOnlyStatusAndTime;
    }

    /**
     * Compares only this class's editing state plus the inherited isAutoRecorded. super.equals is
     * not called, so events with different statuses or dates but identical editing state are
     * equal. statusError, isEditable, the two enabled flags and isUnidentifiedRecordFromDevice are
     * also ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditableDutyStatusEvent that = (EditableDutyStatusEvent) o;

        if (suggestedEvent != that.suggestedEvent) return false;
        if (isEdited != that.isEdited) return false;
        if (isEdited_ForThisSession != that.isEdited_ForThisSession) return false;
        if (isAutoRecorded != that.isAutoRecorded) return false;
        if (added_ForThisSession != that.added_ForThisSession) return false;
        if (isLogCreation != that.isLogCreation) return false;
        if (isReadOnlyStatusAndTime != that.isReadOnlyStatusAndTime) return false;
        // Fails when exactly one side is null, or when both are set and differ; the next two
        // checks follow the same pattern.
        if (startTimeError == null && that.startTimeError != null || startTimeError != null && !startTimeError.equals(that.startTimeError))
            return false;
        if (locationError == null && that.locationError != null || locationError != null && !locationError.equals(that.locationError))
            return false;
        if (noteError == null && that.noteError != null || noteError != null && !noteError.equals(that.noteError))
            return false;
        return this.uneditedDate != null ? this.uneditedDate.equals(that.uneditedDate) : that.uneditedDate == null;
    }

    /**
     * Uses exactly the fields equals compares, so equal events hash equally. Changing any of them
     * while the event is in a HashSet or is a HashMap key changes its hash.
     */
    @Override
    public int hashCode() {
        int result = (suggestedEvent ? 1 : 0);
        result = 31 * result + (isEdited ? 1 : 0);
        result = 31 * result + (isEdited_ForThisSession ? 1 : 0);
        result = 31 * result + (added_ForThisSession ? 1 : 0);
        result = 31 * result + (startTimeError != null ? startTimeError.hashCode() : 0);
        result = 31 * result + (locationError != null ? locationError.hashCode() : 0);
        result = 31 * result + (noteError != null ? noteError.hashCode() : 0);
        result = 31 * result + (uneditedDate != null ? uneditedDate.hashCode() : 0);
        result = 31 * result + (isReadOnlyStatusAndTime ? 1 : 0);
        result = 31 * result + (isAutoRecorded ? 1 : 0);
        result = 31 * result + (isLogCreation ? 1 : 0);
        return result;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    /**
     * Package-private, so only code in this package can read it.
     */
    boolean isUnidentifiedRecordFromDevice() {
        return isUnidentifiedRecordFromDevice;
    }

    public boolean isStartTimeEnabled() {
        return isStartTimeEnabled;
    }

    public boolean isStatusEnabled() {
        return isStatusEnabled;
    }

    public void setStartTimeEnabled(boolean startTimeEnabled) {
        isStartTimeEnabled = startTimeEnabled;
    }

    public void setStatusEnabled(boolean statusEnabled) {
        isStatusEnabled = statusEnabled;
    }

    public boolean isLogCreation() {
        return isLogCreation;
    }

    public void setLogCreation(boolean logCreation) {
        isLogCreation = logCreation;
    }

    /**
     * Extends the generic SubClassBuilder so inherited setters return EditBuilder, and getThis
     * supplies that typed self-reference. suggestedEvent, isUnidentifiedRecordFromDevice and
     * isLogCreation are not set in the constructor and start false by default.
     */
    public static class EditBuilder extends SubClassBuilder<EditBuilder>{
        private boolean suggestedEvent;
        private boolean isEdited;
        private boolean isShouldBeEditable;
        private boolean isEdited_ForThisSession;
        private boolean added_ForThisSession;
        private VehicleEntry vehicleEntry;
        private DateTime uneditedDate;
        private boolean isUnidentifiedRecordFromDevice;
        private boolean isReadOnlyStatusAndTime;
        private boolean isLogCreation;

        public EditBuilder () {
            this.isEdited = false;
            this.isShouldBeEditable = false;
            this.isEdited_ForThisSession = false;
            this.added_ForThisSession = false;
            this.uneditedDate = null;
            this.isReadOnlyStatusAndTime = false;
        }

        public EditBuilder isEdited(boolean edited) {
            this.isEdited = edited;
            return this;
        }

        /**
         * Becomes isEditable on the built event.
         */
        public EditBuilder isShouldBeEditable(boolean shouldBeEditable) {
            this.isShouldBeEditable = shouldBeEditable;
            return this;
        }

        public EditBuilder isEdited_ForThisSession(boolean editedForThisSession) {
            this.isEdited_ForThisSession = editedForThisSession;
            return this;
        }

        public EditBuilder added_ForThisSession(boolean added_ForThisSession) {
            this.added_ForThisSession = added_ForThisSession;
            return this;
        }

        /**
         * Keeps the entry in this builder and forwards it to the inherited vehicleEntry setter,
         * returning that call's result so chaining continues.
         */
        public EditBuilder setVehicleEntry(VehicleEntry vehicleEntry) {
            this.vehicleEntry = vehicleEntry;
            return vehicleEntry(vehicleEntry);
        }

        public EditBuilder setUneditedDate(DateTime date) {
            this.uneditedDate = date;
            return this;
        }

        public EditBuilder isUnidentifiedRecordFromDevice(boolean isUnidentifiedRecordFromDevice) {
            this.isUnidentifiedRecordFromDevice = isUnidentifiedRecordFromDevice;
            return this;
        }

        public EditBuilder isReadOnlyStatusAndTime(boolean isReadOnlyStatusAndTime) {
            this.isReadOnlyStatusAndTime = isReadOnlyStatusAndTime;
            return this;
        }

        public EditBuilder isLogCreation(boolean isLogCreation) {
            this.isLogCreation = isLogCreation;
            return this;
        }

        @Override
        public EditBuilder getThis() {
            return this;
        }

        /**
         * Each call produces a new event from the builder's current state.
         */
        @Override
        public EditableDutyStatusEvent build() {
            return new EditableDutyStatusEvent(this);
        }

        public EditBuilder suggestedEvent(boolean suggestedEvent) {
            this.suggestedEvent = suggestedEvent;
            return this;
        }
    }
}

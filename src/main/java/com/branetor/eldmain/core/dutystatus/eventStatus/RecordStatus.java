/*
 * Lists record states with numeric values 1 to 4, returned either as an Integer or, through
 * getRecordStatus, as its decimal string, such as "2" for INACTIVE_CHANGED.
 */
package com.branetor.eldmain.core.dutystatus.eventStatus;

public enum RecordStatus {
    //record event types
    ACTIVE(1),
    INACTIVE_CHANGED(2),
    INACTIVE_CHANGE_REQUESTED(3),
    INACTIVE_CHANGED_REJECTED(4);

    private final Integer numericRecordStatus;

    private RecordStatus(Integer numericRecordStatus) {
        this.numericRecordStatus = numericRecordStatus;
    }

    public String getRecordStatus() {
        return numericRecordStatus.toString();
    }

    public Integer getNumericRecordStatus() {
        return this.numericRecordStatus;
    }
}

/*
 * Error kinds that event validation sets on each event's note, location, status and start-time
 * fields.
 */
package com.branetor.eldmain.core.dutystatus.validation;

/**
 * enums for the Edit Errors
 */
public enum EditErrorMessages {
    /**
     * An event following one with this error gets its start time locked.
     */
    OVERLAPPING_DRIVE_TIME,
    LOCATION,
    STATUS,
    STATUS_CONFLICT_WITH_CURRENT_DRIVER,
    NOTE_REQUIRED,
    TIME_CONFLICT,
    DATE_IN_FUTURE
}

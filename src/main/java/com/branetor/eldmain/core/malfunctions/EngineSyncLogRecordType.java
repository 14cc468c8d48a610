/*
 * Kinds of engine-sync tracker record, each with a fixed integer code from 0 to 4. getValue
 * returns that code, and EngineSyncController stores it as a row's record type.
 */
package com.branetor.eldmain.core.malfunctions;

public enum EngineSyncLogRecordType {

    LIVE_LOG_VALIDATION_FAIL(0),
    LIVE_LOG_VALIDATION_PASS(1),
    LIVE_LOG_DATA_CAPTURE_EVENT(2),
    UNIDENTIFIED_DATA_CAPTURE_EVENT(3),
    UNIDENTIFIED_LOG_OUT_OF_BOUNDS(4);

    private final int recordType;

    EngineSyncLogRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getValue() {
        return recordType;
    }
}

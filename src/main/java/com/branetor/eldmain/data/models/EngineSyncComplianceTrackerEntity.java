/*
 * Plain data holder for one tracking row: an id, a hardware identifier, an integer event type, and
 * start and end times, built through the constructor or the nested Builder. Every field has a
 * setter except logRecordEventType, which is fixed once the object is constructed.
 */
package com.branetor.eldmain.data.models;

public class EngineSyncComplianceTrackerEntity {

    /**
     * Stays null until it is assigned by the constructor, the builder or setId.
     */
    private Long id;
    private String hardwareId;
    private int logRecordEventType;
    /**
     * startTime and endTime are boxed Longs, so either may be null.
     */
    private Long startTime;
    private Long endTime;

    public EngineSyncComplianceTrackerEntity(Long id, String hardwareId, int logRecordEventType,
                                             Long startTime, Long endTime) {
        this.id = id;
        this.hardwareId = hardwareId;
        this.logRecordEventType = logRecordEventType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public int getLogRecordEventType() {
        return logRecordEventType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * Prints id after startTime rather than in field order.
     */
    @Override
    public String toString() {
        return "EngineSyncComplianceTrackerEntity{" +
                "hardwareId='" + hardwareId + '\'' +
                ", logRecordEventType=" + logRecordEventType +
                ", startTime=" + startTime +
                ", id=" + id +
                ", endTime=" + endTime +
                '}';
    }

    /**
     * Unset reference fields pass through as null and logRecordEventType as 0.
     */
    public static class Builder {
        private Long id;
        private String hardwareId;
        private int logRecordEventType;
        private Long startTime;
        private Long endTime;

        /**
         * Each call builds a new entity from the current values, with no defaults or validation.
         */
        public EngineSyncComplianceTrackerEntity build() {
            return new EngineSyncComplianceTrackerEntity(id,hardwareId,logRecordEventType,startTime,endTime);
        }

        public Builder hardwareId(String hardwareId) {
            this.hardwareId = hardwareId;
            return this;
        }

        public Builder logRecordEventType(int logRecordEventType) {
            this.logRecordEventType = logRecordEventType;
            return this;
        }

        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }
    }
}

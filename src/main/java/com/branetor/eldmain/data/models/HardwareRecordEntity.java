/*
 * An immutable value object for one hardware record, with a Builder that collects its fields.
 * Every field is final and is set once, by the private constructor, from the Builder's current
 * values. The class has getters only, so changing a record means building a new one. The Builder
 * checks nothing: any string it was not given stays null and any long it was not given stays 0.
 */
package com.branetor.eldmain.data.models;

/**
 * One row of the hardware table: the phone and adapter pair (with the adapter's firmware) that
 * events are linked to, with its running event sequence id. Created only through Builder.
 */
public class HardwareRecordEntity {
    /**
     * Identity of the record. Nothing here enforces that it is present or unique.
     */
    private final String hardwareId;
    /**
     * Kept as a string, so any counting or ordering on it is up to the code that fills it.
     */
    private final String eventSequenceId;
    private final String diagnosticEventIndicator;
    private final String mobileId;
    private final String adapterId;
    private final String adapterFirmwareVersion;
    private final String adapterAvailableFirmwareVersion;
    private final String authenticationValue;
    private final String eldIdentifier;
    private final String eldProvider;
    private final String eldRegistrationId;
    private final String malfunctionIndicatorStatus;
    /**
     * A primitive, so a record built without createdDateTime carries 0 rather than null.
     */
    private final long createdDateTime;
    /**
     * Also a primitive; it defaults to 0 when the Builder is not given a value.
     */
    private final long updatedDateTime;
    /**
     * A boxed Long, unlike the two times above, so that null can stand apart from any real time.
     */
    private final Long syncDateTime;

    /**
     * Copies the Builder's values at the moment build runs. Changing the Builder afterwards leaves
     * records already built untouched.
     */
    private HardwareRecordEntity(Builder builder) {
        this.hardwareId = builder.hardwareId;
        this.eventSequenceId = builder.eventSequenceId;
        this.diagnosticEventIndicator = builder.diagnosticEventIndicator;
        this.mobileId = builder.mobileId;
        this.adapterId = builder.adapterId;
        this.adapterFirmwareVersion = builder.adapterFirmwareVersion;
        this.adapterAvailableFirmwareVersion = builder.adapterAvailableFirmwareVersion;
        this.authenticationValue = builder.authenticationValue;
        this.eldIdentifier = builder.eldIdentifier;
        this.eldProvider = builder.eldProvider;
        this.eldRegistrationId = builder.eldRegistrationId;
        this.malfunctionIndicatorStatus = builder.malfunctionIndicatorStatus;
        this.createdDateTime = builder.createdDateTime;
        this.updatedDateTime = builder.updatedDateTime;
        this.syncDateTime = builder.syncDateTime;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getEventSequenceId() {
        return eventSequenceId;
    }

    public String getDiagnosticEventIndicator() {
        return diagnosticEventIndicator;
    }

    public String getMobileId() {
        return mobileId;
    }

    public String getAdapterId() {
        return adapterId;
    }

    public String getAdapterFirmwareVersion() {
        return adapterFirmwareVersion;
    }

    public String getAdapterAvailableFirmwareVersion() {
        return adapterAvailableFirmwareVersion;
    }

    public String getAuthenticationValue() {
        return authenticationValue;
    }

    public String getEldIdentifier() {
        return eldIdentifier;
    }

    public String getEldProvider() {
        return eldProvider;
    }

    public String getEldRegistrationId() {
        return eldRegistrationId;
    }

    public String getMalfunctionIndicatorStatus() {
        return malfunctionIndicatorStatus;
    }

    public long getCreatedDateTime() {
        return createdDateTime;
    }

    public long getUpdatedDateTime() {
        return updatedDateTime;
    }

    /**
     * Null while the row has never been synchronized.
     */
    public Long getSyncDateTime() {
        return syncDateTime;
    }

    /**
     * Mutable collector of field values. Each setter returns the same Builder for chaining, and
     * setting a field twice keeps the last value. build can be called repeatedly; each call gives
     * a new record holding the values current at that moment.
     */
    public static class Builder {
        private String hardwareId;
        private String eventSequenceId;
        private String diagnosticEventIndicator;
        private String mobileId;
        private String adapterId;
        private String adapterFirmwareVersion;
        private String adapterAvailableFirmwareVersion;
        private String authenticationValue;
        private String eldIdentifier;
        private String eldProvider;
        private String eldRegistrationId;
        private String malfunctionIndicatorStatus;
        /**
         * Primitive field, so it starts at 0 until createdDateTime is called.
         */
        private long createdDateTime;
        private long updatedDateTime;
        private Long syncDateTime;

        public Builder hardwareId(String hardwareId) {
            this.hardwareId = hardwareId;
            return this;
        }

        public Builder eventSequenceId(String eventSequenceId) {
            this.eventSequenceId = eventSequenceId;
            return this;
        }

        public Builder diagnosticEventIndicator(String diagnosticEventIndicator) {
            this.diagnosticEventIndicator = diagnosticEventIndicator;
            return this;
        }

        public Builder mobileId(String mobileId) {
            this.mobileId = mobileId;
            return this;
        }

        public Builder adapterId(String adapterId) {
            this.adapterId = adapterId;
            return this;
        }

        public Builder adapterFirmwareVersion(String adapterFirmwareVersion) {
            this.adapterFirmwareVersion = adapterFirmwareVersion;
            return this;
        }

        public Builder adapterAvailableFirmwareVersion(String adapterAvailableFirmwareVersion) {
            this.adapterAvailableFirmwareVersion = adapterAvailableFirmwareVersion;
            return this;
        }

        public Builder authenticationValue(String authenticationValue) {
            this.authenticationValue = authenticationValue;
            return this;
        }

        public Builder eldIdentifier(String eldIdentifier) {
            this.eldIdentifier = eldIdentifier;
            return this;
        }

        public Builder eldProvider(String eldProvider) {
            this.eldProvider = eldProvider;
            return this;
        }

        public Builder eldRegistrationId(String eldRegistrationId) {
            this.eldRegistrationId = eldRegistrationId;
            return this;
        }

        public Builder malfunctionIndicatorStatus(String malfunctionIndicatorStatus) {
            this.malfunctionIndicatorStatus = malfunctionIndicatorStatus;
            return this;
        }

        public Builder createdDateTime(long createdDateTime) {
            this.createdDateTime = createdDateTime;
            return this;
        }

        public Builder updatedDateTime(long updatedDateTime) {
            this.updatedDateTime = updatedDateTime;
            return this;
        }

        /**
         * Takes a boxed Long so that null can be passed through for a record that has not been
         * synchronized.
         */
        public Builder syncDateTime(Long syncDateTime) {
            this.syncDateTime = syncDateTime;
            return this;
        }

        /**
         * No validation happens here: a Builder with nothing set still yields a record, with all
         * strings null and both times 0.
         */
        public HardwareRecordEntity build() {
            return new HardwareRecordEntity(this);
        }
    }
}

/*
 * Enumerates the sync process kinds, each with a string code and a readable description.
 * getSyncProcessTypeByCode maps a stored or received code back to its constant, and SyncPresenter
 * uses ALL_SYNC_PROCESS as the key for the last full-sync time.
 */
package com.branetor.eldmain.core.sync;

public enum SyncProcessType {
        SYNC_PROCESS_NOT_RECOGNIZED("-1", "Sync Process cannot be determined"),
        HARDWARE_GET("1", "Get Hardware Records"),
        VEHICLE_GET("2", "Get Vehicle Records"),
        EVENT_RECORDS_GET("3", "Get Event Records"),
        EVENT_DATE_GET("4", "Get Event Dates"),
        ALL_SYNC_PROCESS("5", "All Sync Process"),
        RULE_SET_RECORDS("6", "Get Ruleset Records"),
        UNIDENTIFIED_EVENT_RECORDS_GET("7", "Get unidentified events by vin"),
        DRIVER_SETTINGS_GET("8", "Check changed driver settings"),
        DRIVER_SETTINGS_APPLY("9", "Driver settings have been applied");

        /**
         * A numeric string such as "5" rather than an int; lookups compare it with String.equals.
         */
        private final String processCode;
        private final String description;

        SyncProcessType(String processCode, String description) {
                this.processCode = processCode;
                this.description = description;
        }

        public String getProcessCode() {
                return processCode;
        }

        public String getDescription() {
                return description;
        }

        /**
         * Tests codes one by one; for example "5" returns ALL_SYNC_PROCESS. A null, unknown or
         * "-1" input matches no branch and falls through to SYNC_PROCESS_NOT_RECOGNIZED, so a new
         * constant also needs its own branch here.
         */
        public static SyncProcessType getSyncProcessTypeByCode(String type) {
                if (HARDWARE_GET.getProcessCode().equals(type)) {
                        return SyncProcessType.HARDWARE_GET;
                } else if (VEHICLE_GET.getProcessCode().equals(type)) {
                        return SyncProcessType.VEHICLE_GET;
                } else if (EVENT_RECORDS_GET.getProcessCode().equals(type)) {
                        return SyncProcessType.EVENT_RECORDS_GET;
                } else if (EVENT_DATE_GET.getProcessCode().equals(type)) {
                        return SyncProcessType.EVENT_DATE_GET;
                } else if (ALL_SYNC_PROCESS.getProcessCode().equals(type)) {
                        return SyncProcessType.ALL_SYNC_PROCESS;
                } else if (RULE_SET_RECORDS.getProcessCode().equals(type)) {
                        return SyncProcessType.RULE_SET_RECORDS;
                } else if (UNIDENTIFIED_EVENT_RECORDS_GET.getProcessCode().equals(type)) {
                        return SyncProcessType.UNIDENTIFIED_EVENT_RECORDS_GET;
                } else if (DRIVER_SETTINGS_GET.getProcessCode().equals(type)) {
                        return SyncProcessType.DRIVER_SETTINGS_GET;
                } else if (DRIVER_SETTINGS_APPLY.getProcessCode().equals(type)) {
                        return SyncProcessType.DRIVER_SETTINGS_APPLY;
                }
                return SyncProcessType.SYNC_PROCESS_NOT_RECOGNIZED;
        }

}

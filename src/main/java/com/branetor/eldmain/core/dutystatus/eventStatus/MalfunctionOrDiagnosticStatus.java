/*
 * Enumerates malfunction and data diagnostic events, all under event type "7". The event code
 * tells logged from cleared, and a third malfunctionOrDiagnosticCode identifies the component.
 * Malfunctions use codes "1" and "2" with letter identifiers such as "P" or "E"; diagnostics use
 * "3" and "4" with digit identifiers "1" to "6". getStatusFromCodes needs all three values,
 * because type and event code alone match up to seven constants. The nested MalfunctionConstants
 * class repeats the type and code values as plain strings, and EXEMPT_DRIVER_CODES collects
 * identifiers taken from three constants.
 */
package com.branetor.eldmain.core.dutystatus.eventStatus;

import androidx.annotation.NonNull;

import com.branetor.mobile.timercalculations.EldStatus;

public enum MalfunctionOrDiagnosticStatus implements EldStatus {
    // Malfunctions
    POWER_MALFUNCTION_LOGGED(Type.Malfunction, "7", "1", "P", "Power Compliance Malfunction Logged", "Power Compliance", "Power Compliance Malfunction"),
    /**
     * All logged malfunctions share event code "1", so only the letter in the fourth argument
     * tells them apart. Each letter must stay unique within this group.
     */
    ENGINE_MALFUNCTION_LOGGED(Type.Malfunction, "7", "1", "E", "Engine Synchronization Malfunction Logged", "Engine Synchronization Compliance", "Engine Synchronization Malfunction"),
    TIMING_MALFUNCTION_LOGGED(Type.Malfunction, "7", "1", "T", "Timing Compliance Malfunction Logged", "Timing Compliance", "Timing Malfunction"),
    POSITION_MALFUNCTION_LOGGED(Type.Malfunction, "7", "1", "L", "Positioning Compliance Malfunction Logged", "Positioning Compliance", "Positioning Malfunction"),
    DATA_MALFUNCTION_LOGGED(Type.Malfunction, "7", "1", "R", "Data Recording Malfunction Logged", "Data Recording Compliance", "Data Recording Malfunction"),
    TRANSFER_MALFUNCTION_LOGGED(Type.Malfunction, "7", "1", "S", "Data Transfer Malfunction Logged", "Data Transfer Compliance", "Data Transfer Malfunction"),
    OTHER_MALFUNCTION_LOGGED(Type.Malfunction, "7", "1", "O", "Other Compliance Malfunction Logged", "Other Compliance", "Other Malfunction"),

    /**
     * Cleared malfunctions reuse the same letters as the logged ones, with event code "2". A
     * logged and a cleared entry for one component therefore differ only in event code.
     */
    POWER_MALFUNCTION_CLEARED(Type.Malfunction, "7", "2", "P", "Power Compliance Malfunction Cleared", "Power Compliance", "Power Compliance Malfunction Cleared"),
    ENGINE_MALFUNCTION_CLEARED(Type.Malfunction, "7", "2", "E", "Engine Synchronization Malfunction Cleared", "Engine Synchronization Compliance", "Engine Synchronization Malfunction Cleared"),
    TIMING_MALFUNCTION_CLEARED(Type.Malfunction, "7", "2", "T", "Timing Compliance Malfunction Cleared", "Timing Compliance", "Timing Malfunction Cleared"),
    POSITION_MALFUNCTION_CLEARED(Type.Malfunction, "7", "2", "L", "Positioning Compliance Malfunction Cleared", "Positioning Compliance", "Positioning Malfunction Cleared"),
    DATA_MALFUNCTION_CLEARED(Type.Malfunction, "7", "2", "R", "Data Recording Compliance Malfunction Cleared", "Data Recording Compliance", "Data Recording Malfunction Cleared"),
    TRANSFER_MALFUNCTION_CLEARED(Type.Malfunction, "7", "2", "S", "Data Transfer Malfunction Cleared", "Data Transfer Compliance", "Data Transfer Malfunction Cleared"),
    OTHER_MALFUNCTION_CLEARED(Type.Malfunction, "7", "2", "O", "Other Malfunction Cleared", "Other Compliance", "Other Malfunction Cleared"),

    // Diagnostics
    POWER_DATA_DIAGNOSTIC_LOGGED(Type.Diagnostic,"7", "3", "1", "Power Data Diagnostic Logged", "Power", "Power Data Diagnostic"),
    /**
     * For diagnostics the sixth argument is the short text returned by getShortFormattedText, and
     * the seventh is the PDF name.
     */
    ENGINE_DATA_DIAGNOSTIC_LOGGED(Type.Diagnostic,"7", "3", "2", "Engine Data Diagnostic Logged", "Engine Synchronization", "Engine Synchronization Data Diagnostic"),
    MISSING_DATA_DIAGNOSTIC_LOGGED(Type.Diagnostic, "7", "3", "3", "Missing Element Data Diagnostic Logged", "Missing Required Data Elements", "Missing Required Data Elements Data Diagnostic"),
    TRANSFER_DATA_DIAGNOSTIC_LOGGED(Type.Diagnostic, "7", "3", "4", "Data Transfer Data Diagnostic Logged", "Data Transfer", "Data Transfer Data Diagnostic"),
    UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED(Type.Diagnostic, "7", "3", "5", "Unidentified Driving Record Data Diagnostic Logged", "Unidentified Driving Records", "Unidentified Driving Records Data Diagnostic"),
    OTHER_DATA_DIAGNOSTIC_LOGGED(Type.Diagnostic,"7", "3", "6", "Other Data Diagnostic Logged", "Other", "Other Data Diagnostic"),

    POWER_DIAGNOSTIC_CLEARED(Type.Diagnostic,"7", "4", "1", "Power Data Diagnostic Cleared", "Power", "Power Data Diagnostic Cleared"),
    ENGINE_DIAGNOSTIC_CLEARED(Type.Diagnostic,"7", "4", "2", "Engine Data Diagnostic Cleared", "Engine Synchronization", "Engine Synchronization Data Diagnostic Cleared"),
    MISSING_DIAGNOSTIC_CLEARED(Type.Diagnostic,"7", "4", "3", "Missing Element Data Diagnostic Cleared", "Missing Required Data Elements", "Missing Required Data Elements Data Diagnostic Cleared"),
    TRANSFER_DIAGNOSTIC_CLEARED(Type.Diagnostic,"7", "4", "4", "Transfer Data Diagnostic Cleared", "Data Transfer", "Data Transfer Data Diagnostic Cleared"),
    UNIDENTIFIED_DIAGNOSTIC_CLEARED(Type.Diagnostic,"7", "4", "5", "Unidentified Driving Record Data Diagnostic Cleared", "Unidentified Driving Records", "Unidentified Driving Records Data Diagnostic Cleared"),
    OTHER_DIAGNOSTIC_CLEARED(Type.Diagnostic,"7", "4", "6", "Other Data Diagnostic Cleared", "Other", "Other Data Diagnostic Cleared");

    private final Type type;
    private final String eventType;
    private final String eventCode;
    private final String malfunctionOrDiagnosticCode;
    private final String formattedText;
    private String shortFormattedText;
    private final String pdfEventName;

    /**
     * Holds the identifiers "S", "4" and "3", read from the data-transfer malfunction, the
     * data-transfer diagnostic and the missing-data diagnostic. Editing those constants changes
     * this array too. It can refer to the constants in its initializer because enum constants are
     * always created before the enum's other static fields.
     */
    public static final String[] EXEMPT_DRIVER_CODES = {
            MalfunctionOrDiagnosticStatus.TRANSFER_MALFUNCTION_LOGGED.malfunctionOrDiagnosticCode,
            MalfunctionOrDiagnosticStatus.TRANSFER_DATA_DIAGNOSTIC_LOGGED.malfunctionOrDiagnosticCode,
            MalfunctionOrDiagnosticStatus.MISSING_DATA_DIAGNOSTIC_LOGGED.malfunctionOrDiagnosticCode
    };

    /**
     * Exposes the event type and event code values as standalone strings. Both type constants
     * equal "7", matching every constant above. LOGGED_CODES groups the two codes that mean an
     * event was logged rather than cleared.
     */
    public static class MalfunctionConstants {
        public static final String DATA_DIAGNOSTIC_EVENT_TYPE = "7";

        public static final String MALFUNCTION_EVENT_TYPE = "7";

        public static final String MALFUNCTION_LOGGED_EVENT_CODE = "1";

        public static final String MALFUNCTION_CLEARED_EVENT_CODE = "2";

        public static final String DATA_DIAGNOSTIC_LOGGED_EVENT_CODE = "3";

        public static final String DATA_DIAGNOSTIC_CLEARED_EVENT_CODE = "4";

        public static final String[] LOGGED_CODES =
        {
                MALFUNCTION_LOGGED_EVENT_CODE,
                DATA_DIAGNOSTIC_LOGGED_EVENT_CODE
        };
    }

    private MalfunctionOrDiagnosticStatus(@NonNull Type type, @NonNull String eventType, @NonNull String eventCode, @NonNull String malfunctionOrDiagnosticCode,
                                          @NonNull String formattedText, @NonNull String shortFormattedText, @NonNull String pdfEventName) {
        this.type = type;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.malfunctionOrDiagnosticCode = malfunctionOrDiagnosticCode;
        this.formattedText = formattedText;
        this.shortFormattedText = shortFormattedText;
        this.pdfEventName = pdfEventName;
    }

    public Type getStatusType() {
        return this.type;
    }

    public String getMalfunctionOrDiagnosticCode() {
        return this.malfunctionOrDiagnosticCode;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getEventCode() {
        return this.eventCode;
    }

    /**
     * Compares the stored Type, so diagnostics return false even though they share event type "7"
     * with malfunctions.
     */
    public boolean isMalfunction() {
        return this.type.equals(Type.Malfunction);
    }

    public String getFormattedText() {
        return this.formattedText;
    }

    public String getPdfEventName() {
        return this.pdfEventName;
    }

    /**
     * Returns the shorter label, such as "Power" or "Engine Synchronization Compliance", which
     * drops the logged or cleared wording. The logged and cleared constants of one component
     * therefore share it.
     */
    public String getShortFormattedText() {
        return this.shortFormattedText;
    }

    /**
     * All three strings must match. For example, ("7", "2", "T") yields
     * TIMING_MALFUNCTION_CLEARED, while ("7", "3", "T") returns null because no diagnostic uses a
     * letter identifier.
     */
    public static MalfunctionOrDiagnosticStatus getStatusFromCodes(String eventType, String eventCode, String malfunctionOrDiagnosticCode) {
        for (MalfunctionOrDiagnosticStatus status: MalfunctionOrDiagnosticStatus.values()) {
            if (status.getEventType().equals(eventType) && status.getEventCode().equals(eventCode) && status.getMalfunctionOrDiagnosticCode().equals(malfunctionOrDiagnosticCode)) {
                return status;
            }
        }
        return null;
    }
}

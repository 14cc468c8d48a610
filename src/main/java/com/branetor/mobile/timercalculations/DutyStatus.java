/*
 * Lists the duty statuses a log records. Each carries the event type and code that identify it, a
 * display text, descriptions for viewing and editing, and PDF names. Constructors with fewer
 * arguments fill in the missing texts from the ones given. Static helpers look statuses up by code
 * pair or by text and group them into immutable sets used in status checks.
 */
package com.branetor.mobile.timercalculations;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public enum DutyStatus implements EldStatus, Comparable<DutyStatus> {
    /**
     * Five-argument entries reuse the formatted text as description, edit description and PDF
     * event name.
     */
    OFF_DUTY(Type.DrivingStatus, "1", "1", "Off Duty", "OFF"),
    SLEEPER_BERTH(Type.DrivingStatus, "1", "2", "Sleeper Berth", "SB"),
    DRIVING(Type.DrivingStatus, "1", "3", "Driving", "D"),
    ON_DUTY_NOT_DRIVING(Type.DrivingStatus, "1", "4", "On Duty Not Driving", "ON"),
    /**
     * Intermediate entries give their own PDF event name, while description and edit description
     * repeat the formatted text.
     */
    INTERMEDIATE_FINE_PRECISION(Type.Intermediate, "2", "1", "Intermediate Driving Fine Precision", "Intermediate", "INT"),
    INTERMEDIATE_COARSE_PRECISION(Type.Intermediate, "2", "2", "Intermediate Driving Coarse Precision", "Intermediate", "INT"),
    /**
     * Seven-argument entries reuse the edit description as the PDF event name, so
     * PERSONAL_CONVEYANCE prints as Start Personal Conveyance (PC).
     */
    PERSONAL_CONVEYANCE(Type.PCYM, "3", "1", "Personal Conveyance (PC)", "Personal Conveyance (PC)", "Start Personal Conveyance (PC)", "PC start"),
    YARD_MOVES(Type.PCYM, "3", "2", "Yard Moves (YM)", "Yard Moves (YM)", "Start Yard Moves (YM)", "YM start"),
    CLEARED_YM_PC(Type.PCYM, "3", "0", "PC/YM End", "PC or YM — End", "PC or YM — End"),
    NONE(Type.DefaultStatus, "-1", "-1", "— — —", ""),;

    /**
     * These sets overlap. YARD_MOVES is on duty and also needs a connection, and
     * PERSONAL_CONVEYANCE is both off duty and connection-needed. CLEARED_YM_PC and NONE are in
     * none of the sets.
     */
    public static final Set<DutyStatus> ON_DUTY_STATUSES = ImmutableSet.of(DRIVING, ON_DUTY_NOT_DRIVING, YARD_MOVES);
    public static final Set<DutyStatus> EVERYTHING_EXCEPT_SB = ImmutableSet.of(DRIVING, ON_DUTY_NOT_DRIVING,
            YARD_MOVES, OFF_DUTY, PERSONAL_CONVEYANCE);
    public static final Set<DutyStatus> OFF_DUTY_STATUSES = ImmutableSet.of(OFF_DUTY, PERSONAL_CONVEYANCE,
            SLEEPER_BERTH);
    public static final Set<DutyStatus> CONNECTION_NEEDED_STATUSES = ImmutableSet.of(DRIVING,
            PERSONAL_CONVEYANCE, YARD_MOVES);
    public static final Set<DutyStatus> INITIAL_STATUSES = ImmutableSet.of(OFF_DUTY, SLEEPER_BERTH,
            ON_DUTY_NOT_DRIVING);
    public static final Set<DutyStatus> INTERMEDIATES = ImmutableSet.of(INTERMEDIATE_COARSE_PRECISION,
            INTERMEDIATE_FINE_PRECISION);

    private final Type type;
    private final String eventType;
    private final String eventCode;
    private final String formatedText;
    private final String description;
    private final String editDescription;
    private final String pdfEventName;
    private final String pdfShortEventName;


    DutyStatus(@NonNull Type type, @NonNull String eventType, @NonNull String eventCode,
               @NonNull String formatedText, @NonNull String pdfShortEventName) {
        this(type, eventType, eventCode, formatedText, formatedText, formatedText, formatedText,
                pdfShortEventName);
    }

    DutyStatus(@NonNull Type type, @NonNull String eventType, @NonNull String eventCode,
               @NonNull String formatedText, @NonNull String pdfEventName, @NonNull String pdfShortEventName) {
        this(type, eventType, eventCode, formatedText, formatedText, formatedText, pdfEventName,
                pdfShortEventName);
    }

    DutyStatus(@NonNull Type type, @NonNull String eventType,
               @NonNull String eventCode, @NonNull String formatedText,
               @NonNull String description, @NonNull String editDescription, @NonNull String
                       pdfShortEventName) {
        this(type, eventType, eventCode, formatedText, description, editDescription, editDescription,
                pdfShortEventName);
    }

    /**
     * Every constructor ends here; the shorter ones differ only in which given text they repeat
     * for the missing ones.
     */
    DutyStatus(@NonNull Type type, @NonNull String eventType,
               @NonNull String eventCode, @NonNull String formatedText,
               @NonNull String description, @NonNull String editDescription, @NonNull String
                       pdfEventName, @NonNull String pdfShortEventName) {
        this.type = type;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.formatedText = formatedText;
        this.description = description;
        this.editDescription = editDescription;
        this.pdfEventName = pdfEventName;
        this.pdfShortEventName = pdfShortEventName;
    }

    /**
     * Each type and code pair is unique among the constants, so at most one can match; an unknown
     * pair gives null.
     */
    public static DutyStatus getStatusFromCodes(String eventType, String eventCode) {
        for (DutyStatus status : DutyStatus.values()) {
            if (status.getEventType().equals(eventType) && status.getEventCode().equals(eventCode)) {
                return status;
            }
        }
        return null;
    }

    @Override
    public Type getStatusType() {
        return this.type;
    }

    @Override
    public String getEventType() {
        return this.eventType;
    }

    /**
     * Every event type here parses, NONE's "-1" included; the catch returns -1 for text that does
     * not.
     */
    public Integer getNumericEventType() {
        try {
            return Integer.valueOf(this.eventType);
        }catch(NumberFormatException e){
            return -1;
        }
    }

    @Override
    public String getEventCode() {
        return this.eventCode;
    }

    @Override
    public String getFormattedText() {
        return this.formatedText;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEditDescription() {
        return editDescription;
    }

    @Override
    public String getPdfEventName() {
        return this.pdfEventName;
    }

    public String getPdfShortEventName() {
        return this.pdfShortEventName;
    }

    /**
     * Builds a new mutable list of the four DrivingStatus-type entries in declaration order:
     * OFF_DUTY, SLEEPER_BERTH, DRIVING, ON_DUTY_NOT_DRIVING.
     */
    public static List<DutyStatus> getDrivingStatuses() {
        List<DutyStatus> drivingStatuses = Lists.newArrayList();
        for (DutyStatus statusType : DutyStatus.values()) {
            if (Type.DrivingStatus.equals(statusType.getStatusType())) {
                drivingStatuses.add(statusType);
            }
        }
        return drivingStatuses;
    }

    /**
     * Fixed-size list view over a fresh array of the constants; add and remove throw
     * UnsupportedOperationException.
     */
    public static List<DutyStatus> getAllStatuses() {
        return Arrays.asList(DutyStatus.values());
    }

    /**
     * Accepts any of the three texts and checks the constants in declaration order. For example,
     * "Start Yard Moves (YM)" matches YARD_MOVES through its edit description. Text that matches
     * nothing gives null.
     */
    public static DutyStatus getStatusFromString(String status) {
        for (DutyStatus statusType : DutyStatus.getAllStatuses()) {
            if (statusType.getFormattedText().equals(status) || statusType.getDescription().equals
                    (status) || statusType.getEditDescription().equals(status)) {
                return statusType;
            }
        }
        return null;
    }

    /**
     * True only for DRIVING, PERSONAL_CONVEYANCE and YARD_MOVES; unlike isPcYm, it also counts
     * DRIVING.
     */
    public static boolean isDrivePcYmStatus(@NonNull DutyStatus status) {
        return DutyStatus.DRIVING.equals(status) || DutyStatus.PERSONAL_CONVEYANCE.equals(status)
                || DutyStatus.YARD_MOVES.equals(status);
    }

    public static boolean isPcYm(@NonNull DutyStatus status) {
        return DutyStatus.PERSONAL_CONVEYANCE.equals(status) || DutyStatus.YARD_MOVES.equals(status);
    }

    /**
     * Counts INTERMEDIATE_COARSE_PRECISION together with PERSONAL_CONVEYANCE, but not the
     * fine-precision intermediate.
     */
    public static boolean isPcStatus(DutyStatus status) {
        return PERSONAL_CONVEYANCE.equals(status) || INTERMEDIATE_COARSE_PRECISION.equals(status);
    }
}

/*
 * Maps the two cycle settings to their event type "21" codes, display text, PDF labels and
 * rule-set names. A NONE constant has every field empty except its "None" text. Lookups go two
 * ways: getStatusFromCodes matches by event code alone and returns null on a miss, while
 * getCanadaStatusByRuleSetName matches by rule-set name and falls back to NONE.
 */
package com.branetor.eldmain.core.dutystatus.eventStatus;

import androidx.annotation.NonNull;

import com.branetor.mobile.timercalculations.EldStatus;

public enum CycleStatus implements EldStatus {
    NONE (Type.Cycle, "", "", "None", "", "", ""),
    CYCLE_1 (Type.Cycle, "21", "1", "Cycle set to \"Cycle 1\"", "Cycle 1", "CANADA_7", "Cycle 1 (7 days)"),
    CYCLE_2 (Type.Cycle, "21", "2", "Cycle set to \"Cycle 2\"", "Cycle 2", "CANADA_14", "Cycle 2 (14 days)");

    private final Type type;
    private final String eventType;
    private final String eventCode;
    private final String formattedText;
    private final String pdfEventName;
    private final String canadaRuleSetName;
    private final String pdfDescription;

    private CycleStatus(@NonNull Type type, @NonNull String eventType, @NonNull String eventCode, @NonNull String formattedText, @NonNull String pdfEventName, @NonNull String canadaRuleSetName, @NonNull String pdfDescription) {
        this.type = type;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.formattedText = formattedText;
        this.pdfEventName = pdfEventName;
        this.canadaRuleSetName = canadaRuleSetName;
        this.pdfDescription = pdfDescription;
    }

    @Override
    public String getFormattedText() {
        return this.formattedText;
    }

    public Type getStatusType() {
        return this.type;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getEventCode() {
        return this.eventCode;
    }

    public String getPdfEventName() {
        return this.pdfEventName;
    }

    public String getCanadaRuleSetName() {
        return this.canadaRuleSetName;
    }

    public String getPdfDescription() {
        return this.pdfDescription;
    }

    /**
     * Only the event code is compared, never the event type. An empty string therefore matches
     * NONE, and "1" returns CYCLE_1 whatever type the caller read.
     */
    public static CycleStatus getStatusFromCodes(String eventCode) {
       for (CycleStatus status: CycleStatus.values()) {
           if (status.getEventCode().equals(eventCode)) {
               return status;
           }
       }
       return null;
    }

    /**
     * An empty name matches NONE's empty rule-set name. An unknown name such as "CANADA_21", or a
     * null, also ends at NONE, so this method never returns null.
     */
    public static CycleStatus getCanadaStatusByRuleSetName(String canadaRuleSetName) {
        for (CycleStatus status : CycleStatus.values()) {
            if(status.getCanadaRuleSetName().equals(canadaRuleSetName)) {
                return status;
            }
        }
        return NONE;
    }

}

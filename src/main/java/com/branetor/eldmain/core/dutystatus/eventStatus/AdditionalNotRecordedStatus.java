/*
 * Defines one event status for additional hours not recorded, with event type "23", event code "1"
 * and display and PDF labels exposed through EldStatus. The private constructor stores each value
 * once, and the getters only return the stored fields.
 */
package com.branetor.eldmain.core.dutystatus.eventStatus;

import androidx.annotation.NonNull;

import com.branetor.mobile.timercalculations.EldStatus;

public enum  AdditionalNotRecordedStatus implements EldStatus {
    /**
     * The on-screen text and the PDF name are separate arguments that happen to be the same
     * string, so changing one label leaves the other as it is.
     */
    ADDITIONAL_HOURS_NOT_RECORDED(Type.AdditionalNotRecorded, "23", "1", "Additional hours not recorded", "Additional hours not recorded");

    private final Type type;
    private final String eventType;
    private final String eventCode;
    private final String formattedText;
    private final String pdfEventName;

    private AdditionalNotRecordedStatus(@NonNull Type type, @NonNull String eventType, @NonNull String eventCode, @NonNull String formattedText, @NonNull String pdfEventName) {
        this.type = type;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.formattedText = formattedText;
        this.pdfEventName = pdfEventName;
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
}

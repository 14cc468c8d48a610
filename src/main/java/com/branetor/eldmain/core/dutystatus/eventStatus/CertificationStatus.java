/*
 * Enumerates certification events that share event type "4" and differ only in event code, from
 * "1" through "9". getStatusFromCodes maps a type and code pair back to a constant by scanning all
 * of them. Every constant reports the same PDF name, which comes from one shared static field
 * rather than from a per-constant value.
 */
package com.branetor.eldmain.core.dutystatus.eventStatus;

import androidx.annotation.NonNull;

import com.branetor.mobile.timercalculations.EldStatus;

public enum CertificationStatus implements EldStatus {
    CERTIFICATION(Type.Certification, "4", "1", "Certify Record"),
    CERTIFICATION_2(Type.Certification, "4", "2", "Certify Record"),
    CERTIFICATION_3(Type.Certification, "4", "3", "Certify Record"),
    CERTIFICATION_4(Type.Certification, "4", "4", "Certify Record"),
    CERTIFICATION_5(Type.Certification, "4", "5", "Certify Record"),
    CERTIFICATION_6(Type.Certification, "4", "6", "Certify Record"),
    CERTIFICATION_7(Type.Certification, "4", "7", "Certify Record"),
    CERTIFICATION_8(Type.Certification, "4", "8", "Certify Record"),
    CERTIFICATION_9(Type.Certification, "4", "9", "Certify Record");


    /**
     * The string and int forms both equal the event code of the last constant, CERTIFICATION_9.
     * Adding a constant with a higher code would need both changed together.
     */
    public static final String MAX_EVENT_CODE = "9";
    public static final int MAX_EVENT_CODE_INT = 9;

    private final Type type;
    private final String eventType;
    private final String eventCode;
    private final String formattedText;
    private final static String PDF_STATUS_NAME = "Certify Record";

    public String getFormattedText() {
        return this.formattedText;
    }

    private CertificationStatus(@NonNull EldStatus.Type type, @NonNull String eventType, @NonNull String eventCode, @NonNull String formattedText) {
        this.type = type;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.formattedText = formattedText;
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

    /**
     * Scans the nine constants in order and returns null when no pair matches, e.g. ("4", "10"). A
     * null argument also ends in null, because equals on the constant's own non-null string
     * returns false for null.
     */
    public static CertificationStatus getStatusFromCodes(String eventType, String eventCode) {
        for (CertificationStatus status: CertificationStatus.values()) {
            if (status.getEventType().equals(eventType) && status.getEventCode().equals(eventCode)) {
                return status;
            }
        }
        return null;
    }

    public String getPdfEventName() {
        return PDF_STATUS_NAME;
    }
}

/*
 * Enumerates power-up and shut-down events under event type "6". Codes "1" to "4" split each
 * action into fine and coarse precision, while the PDF name keeps only the action. Two immutable
 * sets group the constants by precision and by power-up, and getStatusFromCodes maps a type and
 * code pair back to a constant or to null.
 */
package com.branetor.eldmain.core.dutystatus.eventStatus;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableSet;
import com.branetor.mobile.timercalculations.EldStatus;

import java.util.Set;

public enum PowerStatus implements EldStatus {
    POWER_UP_FINE_PRECISION(Type.PowerStatus, "6", "1", "Power Up Fine Precision", "Power Up"),
    POWER_UP_COARSE_PRECISION(Type.PowerStatus, "6", "2", "Power Up Coarse Precision", "Power Up"),
    SHUT_DOWN_FINE_PRECISION(Type.PowerStatus, "6", "3", "Shut Down Fine Precision", "Shut Down"),
    SHUT_DOWN_COARSE_PRECISION(Type.PowerStatus, "6", "4", "Shut Down Coarse Precision", "Shut Down");

    private final Type type;
    private final String eventType;
    private final String eventCode;
    private final String formattedText;
    private final String pdfEventName;

    /**
     * These are Guava ImmutableSets built after all constants exist, so they cannot be modified
     * later. The coarse-precision statuses are the ones absent from FINE_PRECISION_STATUS.
     */
    public static final Set<PowerStatus> FINE_PRECISION_STATUS = ImmutableSet.of(POWER_UP_FINE_PRECISION, SHUT_DOWN_FINE_PRECISION);
    public static final Set<PowerStatus> POWER_UP_STATUSES = ImmutableSet.of(POWER_UP_COARSE_PRECISION, POWER_UP_FINE_PRECISION);

    private PowerStatus(@NonNull Type type, @NonNull String eventType, @NonNull String eventCode, @NonNull String formattedText, @NonNull String pdfEventName) {
        this.type = type;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.formattedText = formattedText;
        this.pdfEventName = pdfEventName;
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

    public String getFormattedText() {
        return this.formattedText;
    }

    public String getPdfEventName() {
        return this.pdfEventName;
    }

    /**
     * For example, ("6", "3") returns SHUT_DOWN_FINE_PRECISION, while ("5", "1") returns null
     * because every constant here uses type "6".
     */
    public static PowerStatus getStatusFromCodes(String eventType, String eventCode) {
        for (PowerStatus status: PowerStatus.values()) {
            if (status.getEventType().equals(eventType) && status.getEventCode().equals(eventCode)) {
                return status;
            }
        }
        return null;
    }
}

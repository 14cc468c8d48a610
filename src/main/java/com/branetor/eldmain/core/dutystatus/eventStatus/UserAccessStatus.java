/*
 * Defines log-in and log-out events under event type "5", with codes "1" and "2". Each carries a
 * longer display text and a shorter PDF name, exposed through the EldStatus getters.
 * getStatusFromCodes reverses the mapping, turning stored type and code strings back into a
 * constant.
 */
package com.branetor.eldmain.core.dutystatus.eventStatus;

import androidx.annotation.NonNull;

import com.branetor.mobile.timercalculations.EldStatus;

public enum UserAccessStatus implements EldStatus {
    USER_LOG_IN(Type.User, "5", "1", "User Log In", "Log In"),
    USER_LOG_OUT(Type.User, "5", "2", "User Log Out", "Log Out");

    private final Type type;
    private final String eventType;
    private final String eventCode;
    private String formattedText;
    private final String pdfEventName;

    private UserAccessStatus(@NonNull Type type, @NonNull String eventType, @NonNull String eventCode, @NonNull String formattedText, @NonNull String pdfEventName) {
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
     * Both type and code must match. ("5", "2") gives USER_LOG_OUT, and anything else, including a
     * null argument, returns null.
     */
    public static UserAccessStatus getStatusFromCodes(String eventType, String eventCode) {
        for (UserAccessStatus status: UserAccessStatus.values()) {
            if (status.getEventType().equals(eventType) && status.getEventCode().equals(eventCode)) {
                return status;
            }
        }
        return null;
    }
}

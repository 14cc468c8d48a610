/*
 * Lists the three off-duty deferral settings. Each carries the event type and code that identify
 * it in a record, along with display and PDF text. getStatusFromCodes maps a type and code pair
 * back to a constant, and isOffDutyDeferral tells whether an actual deferral day is set.
 */
package com.branetor.mobile.timercalculations;

import androidx.annotation.NonNull;

public enum DeferralStatus implements EldStatus {
    /**
     * All three share event type 20 and differ only by code 0, 1 or 2, so a lookup must compare
     * both values.
     */
    DEFERRAL_NONE(Type.Deferral, "20", "0", "Off-duty time deferral set to \"none\"", "none", "Off-Duty time Deferral Day None"),
    DEFERRAL_DAY_1(Type.Deferral, "20", "1", "Off-duty time deferral set to \"Day 1\"", "Day 1", "Off-Duty time Deferral Day 1"),
    DEFERRAL_DAY_2(Type.Deferral, "20", "2", "Off-duty time deferral set to \"Day 2\"", "Day 2", "Off-Duty time Deferral Day 2");

    private final Type type;
    private final String eventType;
    private final String eventCode;
    private final String formattedText;
    private final String pdfEventName;
    private final String pdfDescription;

    DeferralStatus(@NonNull Type type, @NonNull String eventType, @NonNull String eventCode,
                   @NonNull String formatedText, @NonNull String pdfEventName, @NonNull String pdfDescription) {
        this.type = type;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.formattedText = formatedText;
        this.pdfEventName = pdfEventName;
        this.pdfDescription = pdfDescription;
    }

    @Override
    public String getFormattedText() {
        return this.formattedText;
    }

    @Override
    public Type getStatusType() {
        return this.type;
    }

    @Override
    public String getEventType() {
        return this.eventType;
    }

    @Override
    public String getEventCode() {
        return this.eventCode;
    }

    @Override
    public String getPdfEventName() {
        return this.pdfEventName;
    }

    public String getPdfDescription() {
        return this.pdfDescription;
    }

    /**
     * Linear search over the constants. A pair that matches none, including a null argument, gives
     * null rather than an exception.
     */
    public static DeferralStatus getStatusFromCodes(String eventType, String eventCode) {
        for (DeferralStatus status : DeferralStatus.values()) {
            if (status.getEventType().equals(eventType) && status.getEventCode().equals(eventCode)) {
                return status;
            }
        }
        return null;
    }

    /**
     * DEFERRAL_NONE and null both give false.
     */
    public static boolean isOffDutyDeferral(DeferralStatus status) {
        return DeferralStatus.DEFERRAL_DAY_1.equals(status) || DeferralStatus.DEFERRAL_DAY_2.equals(status);
    }
}

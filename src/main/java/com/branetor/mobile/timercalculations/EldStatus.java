/*
 * Defines the contract shared by ELD event statuses: each reports a Type category, event type and
 * code strings, a PDF event name and display text.
 */
package com.branetor.mobile.timercalculations;

public interface EldStatus {
    /**
     * The categories a status can belong to, each with a readable label; DefaultStatus marks the
     * absence of data.
     */
    enum Type {
        DrivingStatus("Duty Status"),
        Intermediate("Intermediate Status"),
        PowerStatus("Power Status"),
        PCYM("Personal Conveyance / Yard Move"),
        Certification("Certification Status"),
        User("User Access Status"),
        Malfunction("Malfunction"),
        Diagnostic("Data Diagnostic Event"),
        Deferral("Deferral"),
        Cycle("Cycle"),
        OperatingZone("Operating Zone"),
        AdditionalNotRecorded("Additional Hours Not Recorded"),
        DefaultStatus("No Status");

        private String description;

        Type(final String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    Type getStatusType();
    String getEventType();
    String getEventCode();
    String getPdfEventName();
    String getFormattedText();
}

/*
 * Holds one malfunction or diagnostic issue as a value with final fields, built through a fluent
 * Builder whose status(...) call fills in the type, code, description and logged flag from a
 * MalfunctionOrDiagnosticStatus, while id and both times are set on their own. getActiveIssues
 * narrows a list to one issue type and orders it newest first with ActiveIssueComparator. Equality
 * and hashing cover all seven fields, and the class is Serializable so instances can be written
 * out and read back.
 */
package com.branetor.eldmain.data.models;

import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.mobile.timercalculations.EldStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

public class ActiveIssue implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized issues readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 2443599153529232834L;

    private final long id;

    private final DateTime eventTime;

    private final DateTime startTime;

    private final EldStatus.Type issueType;

    private final String issueCode;

    /**
     * Set only inside Builder.status from the status event code, and false when no status was
     * given.
     */
    private final boolean isLogged;

    private final String issueDescription;


    /**
     * Copies each builder value once, so later changes to the builder do not reach this instance.
     */
    private ActiveIssue(Builder builder) {
        this.eventTime = builder.eventTime;
        this.startTime = builder.startTime;
        this.issueType = builder.issueType;
        this.issueCode = builder.issueCode;
        this.isLogged = builder.isLogged;
        this.issueDescription = builder.issueDescription;
        this.id = builder.id;

    }

    public DateTime getEventTime() {
        return eventTime;
    }

    public EldStatus.Type getIssueType() {
        return issueType;
    }

    public String getIssueDescription() {
        return issueDescription;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public boolean isLogged() {
        return isLogged;
    }

    public long getId() {
        return id;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Every field starts at its Java default (0, null or false), and an issue built without a
     * setter keeps that value; a second status(...) call overwrites all four fields it sets.
     */
    public static class Builder {
        private long id;

        private DateTime eventTime;

        private DateTime startTime;

        private EldStatus.Type issueType;

        private String issueCode;

        private String issueDescription;

        private boolean isLogged;

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder eventTime(DateTime eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public Builder startTime(DateTime startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * A null status leaves issueType, issueCode, issueDescription and isLogged as they were,
         * which is null and false on a fresh builder.
         */
        public Builder status(MalfunctionOrDiagnosticStatus status) {
            if (status != null) {
                issueType = status.getStatusType();
                issueCode = status.getMalfunctionOrDiagnosticCode();
                issueDescription = status.getShortFormattedText();
                // Event codes "1" and "3" mark an issue as logged
                isLogged = "1".equals(status.getEventCode())
                        || "3".equals(status.getEventCode());
            }
            return this;
        }

        /**
         * Each call creates a separate issue from the builder's values at that moment.
         */
        public ActiveIssue build() {
            return new ActiveIssue(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActiveIssue that = (ActiveIssue) o;

        // Cheap primitive fields are checked first, and the rest use null-safe equals, except
        // issueType, which is compared with ==.
        if (id != that.id) return false;
        if (isLogged != that.isLogged) return false;
        if (eventTime != null ? !eventTime.equals(that.eventTime) : that.eventTime != null)
            return false;
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null)
            return false;
        if (issueType != that.issueType) return false;
        if (issueCode != null ? !issueCode.equals(that.issueCode) : that.issueCode != null)
            return false;
        return issueDescription != null ? issueDescription.equals(that.issueDescription) : that.issueDescription == null;
    }

    @Override
    public int hashCode() {
        // Folds the long id into an int by XORing its high and low halves: for id 0x100000005 the
        // halves 1 and 5 give 4, and each further field is mixed in with the usual 31 multiplier.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (eventTime != null ? eventTime.hashCode() : 0);
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (issueType != null ? issueType.hashCode() : 0);
        result = 31 * result + (issueCode != null ? issueCode.hashCode() : 0);
        result = 31 * result + (isLogged ? 1 : 0);
        result = 31 * result + (issueDescription != null ? issueDescription.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActiveIssue{" +
                "id=" + id +
                ", eventTime=" + eventTime +
                ", startTime=" + startTime +
                ", issueType=" + issueType +
                ", issueCode='" + issueCode + '\'' +
                ", isLogged=" + isLogged +
                ", issueDescription='" + issueDescription + '\'' +
                '}';
    }

    private static boolean isMalfunction(String eventCode) {
        return "1".equals(eventCode) ||
                "2".equals(eventCode);
    }

    /**
     * The issues list itself must not be null, since the for-each loop iterates it; null entries
     * inside it are skipped, and the caller's list is left untouched because matches go into a new
     * list.
     */
    public static List<ActiveIssue> getActiveIssues(
            List<ActiveIssue> issues,
            EldStatus.Type type) {

        List<ActiveIssue> activeIssueList = new ArrayList<>();
        ActiveIssueComparator activeIssueComparator = new ActiveIssueComparator();
        for (ActiveIssue activeIssue : issues) {
            if (activeIssue != null && activeIssue.getIssueType() == type) {
                activeIssueList.add(activeIssue);
            }
        }

        // For example, matching issues with event times 10:00 and 12:00 come back as [12:00,
        // 10:00].
        Collections.sort(activeIssueList, activeIssueComparator);
        return activeIssueList;
    }

    /**
     * Orders issues by event time, newest first.
     */
    public static class ActiveIssueComparator implements Comparator<ActiveIssue> {
        @Override
        public int compare(ActiveIssue o1, ActiveIssue o2) {
            // Swapping the operands reverses natural time order to get newest first; compareTo is
            // called on o2's event time, so that time must be non-null.
            return o2.getEventTime().compareTo(o1.eventTime);
        }
    }
}

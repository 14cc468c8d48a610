/*
 * Pairs a malfunction code with its EldStatus type as a two-part key, and equals and hashCode both
 * use the two parts, so equal keys land in the same hash bucket.
 */
package com.branetor.eldmain.data.models;

import com.branetor.mobile.timercalculations.EldStatus;

public class ActiveIssueType {

    private final String malfunctionCode;

    private final EldStatus.Type malfunctionType;


    public ActiveIssueType(String malfunctionCode, EldStatus.Type malfunctionType) {
        this.malfunctionCode = malfunctionCode;
        this.malfunctionType = malfunctionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActiveIssueType that = (ActiveIssueType) o;

        if (malfunctionCode != null ? !malfunctionCode.equals(that.malfunctionCode) : that.malfunctionCode != null)
            return false;
        // The type is compared with ==, and a null code equals only another null code.
        return malfunctionType == that.malfunctionType;
    }

    @Override
    public int hashCode() {
        int result = malfunctionCode != null ? malfunctionCode.hashCode() : 0;
        result = 31 * result + (malfunctionType != null ? malfunctionType.hashCode() : 0);
        return result;
    }
}

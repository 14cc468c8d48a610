/*
 * Carries the parameters for a day-log query: a start and end date, a selected date, the current
 * user, a list of ViewAllLogsFilter entries, a show-current-day flag, a row limit and a sort
 * direction. Values are set through a Builder whose constructor takes the end date and user, and
 * each build() copies them into final fields. equals, hashCode and toString take in all eight
 * fields, so two filters built with the same values match.
 */
package com.branetor.eldmain.data.models;

import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.ViewAllLogsFilter;

import java.util.List;

import org.joda.time.DateTime;

public class DayLogFilter {

    private final DateTime startDate;

    private final DateTime endDate;

    private final DateTime selectedDate;

    private final User currentUser;

    private final List<ViewAllLogsFilter> allLogsFilters;

    private final boolean isShowCurrentDay;

    private final int limit;

    private final boolean isAscending;

    private DayLogFilter(Builder builder) {
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        this.selectedDate = builder.selectedDate;
        this.currentUser = builder.currentUser;
        // The list reference is stored as given, so changes the caller later makes to that list
        // are visible through getAllLogsFilters.
        this.allLogsFilters = builder.allLogsFilters;
        this.isShowCurrentDay = builder.isShowCurrentDay;
        this.limit = builder.limit;
        this.isAscending = builder.isAscending;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public DateTime getSelectedDate() {
        return selectedDate;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public List<ViewAllLogsFilter> getAllLogsFilters() {
        return allLogsFilters;
    }

    public boolean isShowCurrentDay() {
        return isShowCurrentDay;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isAscending() {
        return isAscending;
    }

    public static class Builder {

        private DateTime startDate;

        private DateTime endDate;

        private DateTime selectedDate;

        private User currentUser;

        private List<ViewAllLogsFilter> allLogsFilters;

        private boolean isShowCurrentDay;

        private boolean isAscending;

        private int limit;

        /**
         * Starts with isShowCurrentDay set to true, while limit stays 0, isAscending false, and
         * startDate, selectedDate and allLogsFilters null until set; endDate and currentUser can
         * still be replaced through their setters.
         */
        public Builder(DateTime endDate, User currentUser) {
            this.endDate = endDate;
            this.currentUser = currentUser;
            this.isShowCurrentDay = true;
        }

        public Builder startDate(DateTime startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(DateTime endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder selectedDate(DateTime selectedDate) {
            this.selectedDate = selectedDate;
            return this;
        }

        public Builder currentUser(User currentUser) {
            this.currentUser = currentUser;
            return this;
        }

        /**
         * Takes the list by reference; equality later compares this reference, not the list
         * contents.
         */
        public Builder allLogsFilter(List<ViewAllLogsFilter> allLogsFilter) {
            this.allLogsFilters = allLogsFilter;
            return this;
        }

        public Builder isShowCurrentDay(boolean isShowCurrentDay) {
            this.isShowCurrentDay = isShowCurrentDay;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder ascending(boolean ascending) {
            isAscending = ascending;
            return this;
        }

        /**
         * Each call returns a new filter from the builder's current values, so one builder can
         * produce several filters that differ in only a field or two.
         */
        public DayLogFilter build() {
            return new DayLogFilter(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DayLogFilter dayLogFilter = (DayLogFilter) o;

        if (isShowCurrentDay != dayLogFilter.isShowCurrentDay) return false;
        if (startDate != null ? !startDate.equals(dayLogFilter.startDate) : dayLogFilter.startDate != null)
            return false;
        if (endDate != null ? !endDate.equals(dayLogFilter.endDate) : dayLogFilter.endDate != null)
            return false;
        if (selectedDate != null ? !selectedDate.equals(dayLogFilter.selectedDate) : dayLogFilter.selectedDate != null)
            return false;
        if (currentUser != null ? !currentUser.equals(dayLogFilter.currentUser) : dayLogFilter.currentUser != null)
            return false;
        if (isAscending != dayLogFilter.isAscending) return false;
        if (limit != dayLogFilter.limit) return false;
        // The filter list is checked with ==, so two filters holding separate lists with the same
        // entries are unequal; this stays consistent with hashCode, which uses the list's content
        // hash, because the same list gives the same hash.
        return allLogsFilters == dayLogFilter.allLogsFilters;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix over all eight fields, with null counted as 0, each boolean
        // as 1 or 0, and limit added as is.
        int result = startDate != null ? startDate.hashCode() : 0;
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (selectedDate != null ? selectedDate.hashCode() : 0);
        result = 31 * result + (currentUser != null ? currentUser.hashCode() : 0);
        result = 31 * result + (allLogsFilters != null ? allLogsFilters.hashCode() : 0);
        result = 31 * result + (isShowCurrentDay ? 1 : 0);
        result = 31 * result + (isAscending ? 1 : 0);
        result = 31 * result + limit;
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, including the filter list's own string form, in declaration order
        // except that isAscending comes before limit.
        return "DayLogFilter{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                ", selectedDate=" + selectedDate +
                ", currentUser=" + currentUser +
                ", allLogsFilters=" + allLogsFilters +
                ", isShowCurrentDay=" + isShowCurrentDay +
                ", isAscending=" +isAscending +
                ", limit="+limit+
                '}';
    }
}

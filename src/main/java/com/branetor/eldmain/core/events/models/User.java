/*
 * Holds a driver's profile and carrier details, assembled through the nested Builder, whose values
 * the private constructor copies field by field while creating a fresh UserState. Most string
 * getters turn null into "", while isMissingData reads the raw fields so that both null and empty
 * values count as missing. The time helpers take one UTC reading from Clock, move it into the
 * driver's zone (UTC when blank) and shift local midnight by the period-start offset from Clock;
 * the end-of-day and formatting helpers all build on getCurrentStartOfDay. Equality and hashing
 * use driverId alone, and a static comparator orders users by updatedDatetime.
 */
package com.branetor.eldmain.core.events.models;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus;
import com.branetor.eldmain.core.malfunctions.MissingData;
import com.branetor.mobile.commoncomponents.client.model.EldSnapshot;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * isMissingData is this class's answer to the MissingDataCheck contract; every other member is
 * local state or derived from it.
 */
public class User implements Serializable, MissingData.MissingDataCheck {
    /**
     * The only field read by equals and hashCode, and one of the few fields that can change after
     * construction, through setId.
     */
    private Long driverId;
    private final String userName;
    private final String lastName;
    private final String firstName;
    private final String driverLicenseNumber;
    private final String driverLicenseState;
    private final String eldAccountType;
    private final boolean isExemptStatus;
    private String exemptStatusComment;
    private final String multiDayStatus;
    /**
     * Text that Clock.get24HourOffSetInMillis turns into milliseconds added to local midnight;
     * null means the period starts at midnight.
     */
    private final String twentyfourHourPeriodStart;
    /**
     * Zone id text; getDriverTimezone treats null or "" as UTC, while getTimezone returns "" for
     * null.
     */
    private final String timezone;
    private final Long createdDatetime;
    private Long updatedDatetime;
    private final Integer carrierDotNumber;
    private final String carrierName;
    private final String carrierAddressLine1;
    private final String carrierCity;
    private final String carrierState;
    private final String carrierCountry;
    private final String carrierZipCode;
    private final String localTerminalAddressLine1;
    private final String localTerminalCity;
    private final String localTerminalState;
    private final String localTerminalCountry;
    private final String localTerminalZipCode;
    private final String carrierEmail;
    private final String carrierAddressLine2;
    private final String localTerminalAddressLine2;
    private Long unidentifiedDriverId;
    private String unidentifiedDriverUserName;
    private boolean isPersonalConveyanceOptionEnabled;
    private final boolean isDriverConfiguredToLogHos;
    private boolean isYardMovesOptionEnabled;
    private EldSnapshot activeSnapshot;
    /**
     * Always starts as a new UserState from the constructor; setUserState later replaces it only
     * with a deep clone.
     */
    private UserState userState;
    /**
     * Not set by the Builder, so it stays 0 until setUserOrderedNumber is called.
     */
    private int userOrderedNumber = 0;
    private boolean isCanadaEnabled;
    private boolean isUsEnabled;
    /**
     * Kept as the same list reference the Builder held, so changes made through either reference
     * show in both.
     */
    private List<CycleStatus> permittedCycles;

    /**
     * Because driverId is the whole basis of equals and hashCode, calling this changes which users
     * this one equals and what hash it reports.
     */
    public void setId(Long driverId) {
        this.driverId = driverId;
    }

    /**
     * Reachable only from Builder.build; userState is not taken from the builder, so every new
     * User starts with an empty state.
     */
    private User(Builder builder) {
        driverId = builder.driverId;
        userName = builder.userName;
        lastName = builder.lastName;
        firstName = builder.firstName;
        driverLicenseNumber = builder.driverLicenseNumber;
        driverLicenseState = builder.driverLicenseState;
        eldAccountType = builder.eldAccountType;
        isExemptStatus = builder.isExemptStatus;
        exemptStatusComment = builder.exemptStatusComment;
        multiDayStatus = builder.multiDayStatus;
        twentyfourHourPeriodStart = builder.twentyfourHourPeriodStart;
        timezone = builder.timeZone;
        createdDatetime = builder.createdDatetime;
        updatedDatetime = builder.updatedDatetime;
        carrierDotNumber = builder.carrierDotNumber;
        carrierName = builder.carrierName;
        carrierAddressLine1 = builder.carrierAddressLine1;
        carrierCity = builder.carrierCity;
        carrierState = builder.carrierState;
        carrierCountry = builder.carrierCountry;
        carrierZipCode = builder.carrierZipCode;
        localTerminalAddressLine1 = builder.localTerminalAddressLine1;
        localTerminalCity = builder.localTerminalCity;
        localTerminalState = builder.localTerminalState;
        localTerminalCountry = builder.localTerminalCountry;
        localTerminalZipCode = builder.localTerminalZipCode;
        carrierEmail = builder.carrierEmail;
        carrierAddressLine2 = builder.carrierAddressLine2;
        localTerminalAddressLine2 = builder.localTerminalAddressLine2;
        unidentifiedDriverId = builder.unidentifiedDriverId;
        unidentifiedDriverUserName = builder.unidentifiedDriverUserName;
        isPersonalConveyanceOptionEnabled = builder.isPersonalConveyanceOptionEnabled;
        isDriverConfiguredToLogHos = builder.isDriverConfiguredToLogHos;
        isYardMovesOptionEnabled = builder.isYardMovesOptionEnabled;
        activeSnapshot = builder.activeSnapshot;
        userState = new UserState();
        isCanadaEnabled = builder.isCanadaEnabled;
        isUsEnabled = builder.isUsEnabled;
        permittedCycles = builder.permittedCycles;
    }

    /**
     * Uses the clock with the 24 hour period start
     */
    public DateTime getCurrentStartOfDay() {

        // Clock is read once, and every later comparison uses this same instant, so the result
        // cannot shift between steps.
        DateTime now = Clock.nowUtc().withZone(getDriverTimezone());
        // Year, month and day come from now in the driver's zone, as do the hour and minute.
        DateTime driverStartOfDay = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 0, 0, getDriverTimezone());
        // The offset moves local midnight to the period start; an offset of 14 hours (50,400,000
        // ms) turns 00:00 into 14:00 the same day.
        driverStartOfDay = driverStartOfDay.plus(getUser24OffsetInMillis());

        int offSetFromUTC = 0;
        // Today's period start can still be ahead of now; in that case the running period began
        // one day earlier.
        if (now.withZone(getDriverTimezone()).isBefore(driverStartOfDay)) {
            offSetFromUTC = 1;
        }
        // With a 14:00 start, now at 09:00 local gives yesterday 14:00, and now at 15:00 gives
        // today 14:00.
        return driverStartOfDay.minusDays(offSetFromUTC);
    }

    /**
     * Gives the current instant with the driver's zone attached, so field reads such as
     * getHourOfDay return local clock values.
     */
    public DateTime getNowWithUserTimeZone() {

        if(getDriverTimezone() == null){
            return new DateTime(Clock.nowUtc());
        }
        else {
            return new DateTime(Clock.nowUtc(),getDriverTimezone());
        }
    }

    public DateTimeZone getDriverTimezone() {
        // A blank zone falls back to UTC rather than reaching DateTimeZone.forID.
        if (timezone == null || "".equals(timezone)) {
            return DateTimeZone.UTC;
        }
        // Joda throws IllegalArgumentException here when the id is not a recognised zone.
        return DateTimeZone.forID(timezone);
    }

    public long getUser24OffsetInMillis() {
        // Null maps to 0, so the period starts at local midnight; any non-null text, including "",
        // goes to Clock.
        return twentyfourHourPeriodStart != null ? Clock.get24HourOffSetInMillis(twentyfourHourPeriodStart) : 0L;
    }

    public DateTime getCurrentEndOfDay() {
        // The last millisecond before the next period, e.g. a start of 14:00 gives 13:59:59.999
        // the next day.
        return getCurrentStartOfDay().plusDays(1).minusMillis(1);
    }

    /**
     * @return 2:00 PM PST
     */
    public String getFormattedStartOfDayWithTimeZoneInFormat() {
        return getFormattedDate(getCurrentStartOfDay(), "h:mm a zzz");
    }

    /**
     * Same time as getFormattedStartOfDayWithTimeZoneInFormat, without the zone abbreviation, e.g.
     * "2:00 PM".
     */
    public String getFormattedStartOfDayWithoutTimeZoneInFormat() {
        return getFormattedDate(getCurrentStartOfDay(), "h:mm a");
    }

    /**
     * @return 12/30/15 2:00 PM PST
     */
    public String getFormattedMDY(DateTime dateTime) {
        return getFormattedDate(dateTime, "MM/dd/YY h:mm a zzz");
    }

    /**
     * @return 2:00 PM PST
     */
    public String getFormattedDY(DateTime dateTime) {
        return getFormattedDate(dateTime, "h:mm a zzz");
    }

    private String getFormattedDate(DateTime dateTime, String format) {
        // The formatter's zone overrides the DateTime's own zone, so the output is always
        // driver-local time: 22:00 UTC printed for a zone eight hours behind UTC reads 2:00 PM.
        return DateTimeFormat.forPattern(format)
                            .withZone(getDriverTimezone())
                            .print(dateTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes exactly means a subclass instance is never equal to a plain User.
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        // Objects.equals makes two users that both have a null driverId equal to each other.
        return Objects.equals(driverId, user.driverId);
    }

    @Override
    public int hashCode() {
        // Null id hashes to 0, matching equals, which treats all null ids as one.
        return driverId == null ? 0 : driverId.hashCode();
    }

    public String getLastName() {
        // Like most string getters here, this returns "" for null so callers can concatenate or
        // display without null checks.
        return lastName == null ? "" : lastName;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public Long getDriverId() {
        return this.driverId;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber == null ? "" : driverLicenseNumber;
    }

    public String getDriverLicenseState() {
        return driverLicenseState == null ? "" : driverLicenseState;
    }

    public String getEldAccountType() {
        return eldAccountType == null ? "" : eldAccountType;
    }

    public boolean isExemptStatus() {
        return isExemptStatus;
    }

    public String getExemptStatusComment() {
        return exemptStatusComment == null ? "" : exemptStatusComment;
    }

    public String getMultiDayStatus() {
        return multiDayStatus == null ? "" : multiDayStatus;
    }

    public String getTwentyfourHourPeriodStart() {
        // Unlike the neighbouring getters, this returns null when unset, which
        // getUser24OffsetInMillis reads as a midnight start.
        return twentyfourHourPeriodStart;
    }

    public String getTimezone() {
        return timezone == null ? "" : timezone;
    }

    public Integer getCarrierDotNumber() {
        // May be null; isMissingData counts both null and 0 as absent when US is enabled.
        return carrierDotNumber;
    }

    public String getCarrierName() {
        return carrierName == null ? "" : carrierName;
    }

    public String getCarrierAddressLine1() {
        return carrierAddressLine1 == null ? "" : carrierAddressLine1;
    }

    public String getCarrierCity() {
        return carrierCity == null ? "" : carrierCity;
    }

    public String getCarrierState() {
        return carrierState == null ? "" : carrierState;
    }

    public String getCarrierCountry() {
        return carrierCountry == null ? "" : carrierCountry;
    }

    public String getCarrierZipCode() {
        return carrierZipCode == null ? "" : carrierZipCode;
    }

    public String getLocalTerminalAddressLine1() {
        return localTerminalAddressLine1 == null ? "" : localTerminalAddressLine1;
    }

    public String getLocalTerminalCity() {
        return localTerminalCity == null ? "" : localTerminalCity;
    }

    public String getLocalTerminalState() {
        return localTerminalState == null ? "" : localTerminalState;
    }

    public String getLocalTerminalCountry() {
        return localTerminalCountry == null ? "" : localTerminalCountry;
    }

    public String getLocalTerminalZipCode() {
        return localTerminalZipCode == null ? "" : localTerminalZipCode;
    }

    public String getCarrierEmail() {
        return carrierEmail == null ? "" : carrierEmail;
    }

    public String getCarrierAddressLine2() {
        return carrierAddressLine2 == null ? "" : carrierAddressLine2;
    }

    public String getLocalTerminalAddressLine2() {
        return localTerminalAddressLine2 == null ? "" : localTerminalAddressLine2;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    /**
     * "!" marks a missing first or last name. An empty name gives no initial.
     */
    public String getInitials() {
        if(firstName == null || lastName == null) {
            return "!";
        }
        // Math.min keeps substring in range for empty names, e.g. "Ann" and "Lee" give "AL" while
        // "" and "Lee" give "L".
        return firstName.substring(0, Math.min(1, firstName.length())) + lastName.substring(0, Math.min(1, lastName.length()));
    }

    public String getFullName() {
        // The space is added only with a last name, so a null first name gives " Lee" and a null
        // last name gives "Ann" with no trailing space.
        return (firstName == null ? "" : firstName) + (lastName == null ? "" : ' ' + lastName);
    }

    public void setUnidentifiedDriverId(Long unidentifiedDriverId) {
        this.unidentifiedDriverId = unidentifiedDriverId;
    }

    public Long getUnidentifiedDriverId() {
        return unidentifiedDriverId;
    }

    /**
     * Can return null, unlike the other string getters.
     */
    public String getunidentifiedDriverUserName(){
        return unidentifiedDriverUserName;
    }

    public boolean isPersonalConveyanceOptionEnabled() {
        return isPersonalConveyanceOptionEnabled;
    }

    public boolean isDriverConfiguredToLogHos() {
        return isDriverConfiguredToLogHos;
    }


    public boolean isYardMovesOptionEnabled() {
        return isYardMovesOptionEnabled;
    }

    public int getUserOrderedNumber() {
        return userOrderedNumber;
    }

    public void setUserOrderedNumber(int userOrderedNumber) {
        this.userOrderedNumber = userOrderedNumber;
    }

    public boolean isCanadaEnabled() {
        return isCanadaEnabled;
    }

    public void setCanadaEnabled(boolean canadaEnabled) {
        isCanadaEnabled = canadaEnabled;
    }

    public boolean isUsEnabled() {
        return isUsEnabled;
    }

    public void setUsEnabled(boolean usEnabled) {
        isUsEnabled = usEnabled;
    }

    public boolean isUserAuthForUsAndCan() {
        // True only when both the US and Canada flags are set.
        return this.isUsEnabled() && this.isCanadaEnabled();
    }

    public boolean isUnIdentifiedDriver() {
        // Matches are exact and case-sensitive: only first name "Unidentified" with last name
        // "Driver" qualifies.
        return StringUtils.isNotEmpty(lastName) && lastName.equals("Driver") && StringUtils.isNotEmpty(firstName) && firstName.equals("Unidentified");
    }

    @Override
    public boolean isMissingData() {
        // Raw fields are checked so null and "" both count as missing; since && binds tighter than
        // ||, the DOT-number test applies only when isUsEnabled is true, and the Canada flag plays
        // no part.
        return (
                StringUtils.isEmpty(lastName) ||
                StringUtils.isEmpty(firstName) ||
                StringUtils.isEmpty(userName) ||
                StringUtils.isEmpty(driverLicenseState) ||
                StringUtils.isEmpty(driverLicenseNumber) ||
                StringUtils.isEmpty(multiDayStatus) ||
                StringUtils.isEmpty(twentyfourHourPeriodStart) ||
                StringUtils.isEmpty(timezone) ||
                StringUtils.isEmpty(eldAccountType) ||
                isUsEnabled && (/* zero counts as no DOT number */carrierDotNumber == null || carrierDotNumber == 0)
        );
    }

    public EldSnapshot getActiveSnapshot() {
        return activeSnapshot;
    }

    public void setCurrentHardwareId(String hardwareId) {
        // Writes into whichever UserState is current; a later setUserState replaces that object,
        // so a hardware id set before it is lost.
        this.userState.setCurrentHardwareId(hardwareId);
    }

    public UserState getUserState() {
        // Returns the live object, so changes made to it by the caller alter this user's state
        // directly.
        return userState;
    }

    public void setUserState(UserState userState) {
        // Storing a deep clone keeps later changes to the caller's object from reaching this user;
        // a null argument throws NullPointerException.
        this.userState = userState.deepClone();
    }

    public List<CycleStatus> getPermittedCycles() {
        return permittedCycles;
    }

    /**
     * Each setter stores its value and returns this for chaining; unset fields stay null or false
     * except isDriverConfiguredToLogHos.
     */
    public static class Builder {

        private Long driverId;
        private String userName;
        private String firstName;
        private String lastName;
        private String driverLicenseNumber;
        private String driverLicenseState;
        private String eldAccountType;
        private boolean isExemptStatus;
        private String exemptStatusComment;
        private String multiDayStatus;
        private String twentyfourHourPeriodStart;
        private String timeZone;
        private Long createdDatetime;
        private Long updatedDatetime;
        private Integer carrierDotNumber;
        private String carrierName;
        private String carrierAddressLine1;
        private String carrierCity;
        private String carrierState;
        private String carrierCountry;
        private String carrierZipCode;
        private String localTerminalAddressLine1;
        private String localTerminalCity;
        private String localTerminalState;
        private String localTerminalCountry;
        private String localTerminalZipCode;
        private String carrierEmail;
        private String carrierAddressLine2;
        private String localTerminalAddressLine2;
        private Long unidentifiedDriverId;
        private String unidentifiedDriverUserName;
        private boolean isPersonalConveyanceOptionEnabled;
        /**
         * Defaults to true, so a built User logs hours of service unless the setter is called with
         * false.
         */
        private boolean isDriverConfiguredToLogHos = true;
        private boolean isYardMovesOptionEnabled;
        private EldSnapshot activeSnapshot;
        private boolean isCanadaEnabled;
        private boolean isUsEnabled;
        private List<CycleStatus> permittedCycles;

        public User build() {
            // No validation happens here; whatever fields are set or left unset are copied as they
            // are into the new User.
            return new User(this);
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder driverId(Long driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder driverLicenseNumber(String driverLicenseNumber) {
            this.driverLicenseNumber = driverLicenseNumber;
            return this;
        }

        public Builder driverLicenseState(String driverLicenseState) {
            this.driverLicenseState = driverLicenseState;
            return this;
        }

        public Builder eldAccountType(String eldAccountType) {
            this.eldAccountType = eldAccountType;
            return this;
        }

        public Builder isExemptStatus(boolean exemptStatus) {
            isExemptStatus = exemptStatus;
            return this;
        }

        public Builder exemptStatusComment(String exemptStatusComment) {
            this.exemptStatusComment = exemptStatusComment;
            return this;
        }

        public Builder multiDayStatus(String multiDayStatus) {
            this.multiDayStatus = multiDayStatus;
            return this;
        }

        public Builder twentyfourHourPeriodStart(String twentyfourHourPeriodStart) {
            this.twentyfourHourPeriodStart = twentyfourHourPeriodStart;
            return this;
        }

        public Builder timeZone(String timezone) {
            this.timeZone = timezone;
            return this;
        }

        public Builder createdDatetime(Long createdDatetime) {
            this.createdDatetime = createdDatetime;
            return this;
        }

        public Builder updatedDatetime(Long updatedDatetime) {
            this.updatedDatetime = updatedDatetime;
            return this;
        }

        public Builder carrierDotNumber(Integer carrierDotNumber) {
            this.carrierDotNumber = carrierDotNumber;
            return this;
        }

        public Builder carrierName(String carrierName) {
            this.carrierName = carrierName;
            return this;
        }

        public Builder carrierAddressLine1(String carrierAddressLine1) {
            this.carrierAddressLine1 = carrierAddressLine1;
            return this;
        }

        public Builder carrierCity(String carrierCity) {
            this.carrierCity = carrierCity;
            return this;
        }

        public Builder carrierState(String carrierState) {
            this.carrierState = carrierState;
            return this;
        }

        public Builder carrierCountry(String carrierCountry) {
            this.carrierCountry = carrierCountry;
            return this;
        }

        public Builder carrierZipCode(String carrierZipCode) {
            this.carrierZipCode = carrierZipCode;
            return this;
        }

        public Builder localTerminalAddressLine1(String localTerminalAddressLine1) {
            this.localTerminalAddressLine1 = localTerminalAddressLine1;
            return this;
        }

        public Builder localTerminalCity(String localTerminalCity) {
            this.localTerminalCity = localTerminalCity;
            return this;
        }

        public Builder localTerminalState(String localTerminalState) {
            this.localTerminalState = localTerminalState;
            return this;
        }

        public Builder localTerminalCountry(String localTerminalCountry) {
            this.localTerminalCountry = localTerminalCountry;
            return this;
        }

        public Builder localTerminalZipCode(String localTerminalZipCode) {
            this.localTerminalZipCode = localTerminalZipCode;
            return this;
        }

        public Builder carrierEmail(String carrierEmail) {
            this.carrierEmail = carrierEmail;
            return this;
        }

        public Builder carrierAddressLine2(String carrierAddressLine2) {
            this.carrierAddressLine2 = carrierAddressLine2;
            return this;
        }

        public Builder localTerminalAddressLine2(String localTerminalAddressLine2) {
            this.localTerminalAddressLine2 = localTerminalAddressLine2;
            return this;
        }

        public Builder unidentifiedDriverId(Long unidentifiedDriverId) {
            this.unidentifiedDriverId = unidentifiedDriverId;
            return this;
        }

        public Builder unidentifiedDriverUserName(String unidentifiedDriverUserName) {
            this.unidentifiedDriverUserName = unidentifiedDriverUserName;
            return this;
        }

        public Builder isPersonalConveyanceOptionEnabled(boolean isPersonalConveyanceOptionEnabled) {
            this.isPersonalConveyanceOptionEnabled = isPersonalConveyanceOptionEnabled;
            return this;
        }

        public Builder isDriverConfiguredToLogHos(boolean isDriverConfiguredToLogHos) {
            this.isDriverConfiguredToLogHos = isDriverConfiguredToLogHos;
            return this;
        }

        public Builder isYardMovesOptionEnabled(boolean isYardMovesOptionEnabled) {
            this.isYardMovesOptionEnabled = isYardMovesOptionEnabled;
            return this;
        }

        public Builder activeSnapshot(EldSnapshot activeSnapshot){
            this.activeSnapshot = activeSnapshot;
            return this;
        }
        public Builder isCanadaEnabled(boolean isCanadaEnabled){
            this.isCanadaEnabled = isCanadaEnabled;
            return this;
        }
        public Builder isUsEnabled(boolean isUsEnabled){
            this.isUsEnabled = isUsEnabled;
            return this;
        }
        public Builder permittedCycles(List<CycleStatus> permittedCycles){
            this.permittedCycles = permittedCycles;
            return this;
        }
    }

    public static class Comparators {
        /**
         * Sorts in ascending updatedDatetime order; Long.compareTo throws NullPointerException
         * when o1's value is null, and unboxing throws when o2's is.
         */
        public static Comparator<User> UPDATED_DATETIME = (o1, o2) -> {
            return o1.updatedDatetime.compareTo(o2.updatedDatetime);
        };
    }

}

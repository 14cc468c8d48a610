/*
 * Holds a driver log received as JSON, with its window as epoch-millisecond start and end, and
 * derives Joda date-times from it. Most driver, carrier and rule details are read through
 * null-safe accessors on the nested snapshot. The snapshot's time-zone name also picks the zone
 * for the user-facing date-time methods, while the log's date is always read in UTC. A nested
 * comparator orders logs by that date, newest first.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Comparator;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;

@ApiModel
public class BaseEldLog extends ModelObject{
    
  /**
   * statusFromString matches these constants by name, so renaming one changes which status strings
   * parse.
   */
  public enum StatusEnum {
    CREATED, EXEMPT, UNASSIGNED, NOT_CERTIFIED, CERTIFIED, RE_CERTIFIED, PENDING_CHANGES, CHANGES_ACCEPTED, CHANGES_REJECTED
  };

  /** Log Unique ID */
  @JsonProperty("logId")
  @Nullable
  public Long logId = null;

  /** User's logins */
  @JsonProperty("userName")
  @Nullable
  public String userName = null;

  /** User's first name */
  @JsonProperty("givenName")
  @Nullable
  public String givenName = null;

  /** User's last name */
  @JsonProperty("surname")
  @Nullable
  public String surname = null;

  /** Date. Milliseconds since Jan 1, 1970, midnight GMT */
  @JsonProperty("date")
  @Nullable
  public Long date = null;

  /** Driver ID */
  @JsonProperty("driverId")
  @Nullable
  public Long driverId = null;

  /** Log Status */
  @JsonProperty("status")
  @Nullable
  public StatusEnum status = null;

  /** Milliseconds for startDateTime since Jan 1, 1970, midnight GMT */
  @JsonProperty("startDateTime")
  @Nullable
  public Long startDateTime = null;

  /** Milliseconds for endDateTime since Jan 1, 1970, midnight GMT */
  @JsonProperty("endDateTime")
  @Nullable
  public Long endDateTime = null;

  /** Whether or not this log is certified */
  @JsonProperty("isCertified")
  @Nullable
  public Boolean isCertified = null;

  /** Whether an edit has been requested for this log */
  @JsonProperty("isEditRequested")
  @Nullable
  public Boolean isEditRequested = null;
  
  @JsonProperty("suggestedEditId")
  @Nullable
  public Long suggestedEditId = null;

  @JsonProperty("snapshot")
  @Nullable
  public EldSnapshot snapshot = null;
  
  public Boolean isValidDate = null;
  
  /**
   * Read through isDateWithNoLogs(), which treats null as false, and written by setDateWithNoLogs.
   */
  public Boolean isDateWithNoLogs = null;


/**
 * Compares the text case-insensitively against each constant name, so "certified" gives CERTIFIED;
 * unknown text or null matches nothing and returns null.
 */
public static StatusEnum statusFromString(String status) {
    for (StatusEnum b : StatusEnum.values()) {
      if (b.toString().equalsIgnoreCase(status)) {
        return b;
      }
    }
    return null;
  }

  public DateTime getUserStartDateTime() {
    // The boxed Long binds to Joda's Object-instant constructor, so a null startDateTime gives the
    // current instant rather than an exception.
    return new DateTime(this.startDateTime, getTimeZone());
  }
  
  public DateTime getDateTime() {
    // Always UTC, whatever zone the snapshot names, so the descending comparator compares dates on
    // one footing.
    return new DateTime(this.date, DateTimeZone.UTC);
  }
  
  public DateTime getUserEndOfDay() {
    return new DateTime(this.endDateTime, getTimeZone());
  }

  /**
   * 
   * @return returns the time zone from the log snapshot
   */
  public DateTimeZone getTimeZone() {
    // Falls back to UTC when there is no snapshot or no zone name, so this method never returns
    // null.
    if (snapshot != null && snapshot.timeZoneName != null) {
      DateTimeZone timeZone = DateTimeZone.UTC;
      try {
        // An unrecognised zone id throws IllegalArgumentException, which leaves the UTC default in
        // place.
        timeZone = DateTimeZone.forID(snapshot.timeZoneName);
      } catch (IllegalArgumentException e) {
        // unknown zone id: fall back to UTC
      }
      return timeZone;
    }
    return DateTimeZone.UTC;
  }

  public boolean isCertified() {
    // A null flag counts as not certified.
    return this.isCertified == null ? false : this.isCertified;
  }
  
  public boolean isDateWithNoLogs() {
    return this.isDateWithNoLogs == null ? false : this.isDateWithNoLogs;
  }
  
public void setDateWithNoLogs(Boolean noLogs) {
    this.isDateWithNoLogs = noLogs;
  }

  public String getTimeZoneName() {
    return snapshot != null ? snapshot.timeZoneName : null;
  }

  public Long getRuleSetId() {
    return snapshot != null ? snapshot.rulesetId : null;
  }

  public String getTwentyFourHourPeriodStart() {
    return snapshot != null ? snapshot.twentyFourHourPeriodStart : null;
  }

  /**
   * Keeps the same millisecond instant and only changes the zone in which fields such as hour and
   * day are read.
   */
  public DateTime getNowWithUserTimeZone(DateTime now) {
    if (getTimeZone() == null) {
      return new DateTime(now);
    }
    return new DateTime(now, getTimeZone());
  }

  public String getHosExempt() {
    return snapshot != null ? snapshot.hosExempt : null;
  }

  public boolean isExempt() {
    if (snapshot != null && snapshot.hosExempt != null) {
      // Only YES, in any letter case, counts as exempt; NO, other text or a missing value gives
      // false.
      if (snapshot.hosExempt.equalsIgnoreCase("YES")) {
        return true;
      }
    }
    return false;
  }

  public String getHosExemptComment() {
    return snapshot != null ? snapshot.hosExemptComment : null;
  }

  public String getDriverLicense() {
    return snapshot != null ? snapshot.driverLicense : null;
  }
  
  public String getDriverLicenseState() {
    return snapshot!=null ? snapshot.driverLicenseState : null;
  }
  
  public String getCarrierDotNumber() {
    return snapshot != null ? snapshot.dotNumber : null;
  }
  
  public String getCarrierName(){
    return snapshot != null ? snapshot.carrierName : null;
  }
  
  public String getDriverFirstName() {
    return snapshot != null ? snapshot.firstName : null;
  }
  
  public String getDriverLastName() {
    return snapshot != null ? snapshot.lastName : null;
  }
  
  public Long getOperatingZone(){
      return snapshot != null ? snapshot.operatingZone:null;
  }

  public Long getCanadaRuleSetId() {
      return snapshot!=null ? snapshot.canadaRulesetId:null;
  }

  public String getCanadaAuthenticationIdAndroid() {
      return snapshot!=null ? snapshot.canadaAuthenticationIdAndroid:null;
  }
  
  /**
   * 
   * @param dateTime
   * @return boolean: whether dateTime is within the day the logs correspond
   * to
   */
  public boolean isSameDay(DateTime dateTime) {
    // The window is half-open: with start 0 and end 86400000, an instant of 86400000 is outside.
    // Both bounds must be set, because unboxing a null Long throws NullPointerException.
    return dateTime.getMillis() >= startDateTime && dateTime.getMillis() < endDateTime;
  }
  
  public boolean isSameDayOfYear( DateTime dateInCalendarTime) {
    boolean result = false;
    if (dateInCalendarTime != null && getUserStartDateTime() !=null) {
      AbstractDateTime userStartDateTime = getUserStartDateTime();
      // Each DateTime reads its day of year and year in its own zone, so the caller's value must
      // already be in the zone it means. Day 45 of two different years does not match.
      boolean isSameDay = dateInCalendarTime.getDayOfYear() == userStartDateTime.getDayOfYear();
      boolean isSameYear = dateInCalendarTime.getYear() == userStartDateTime.getYear();

      result = isSameDay && isSameYear;
    }
    return result;
  }
  
  public static class Comparators {
    public static Comparator<BaseEldLog> DATETIME_DESC = new Comparator<BaseEldLog>() {
      @Override
      public int compare(BaseEldLog object1, BaseEldLog object2) {
        // Compares the second log to the first, which reverses the natural order: a log dated 2000
        // ms sorts before one dated 1000 ms.
        return object2.getDateTime().compareTo(object1.getDateTime());
      }
    };

  }
}

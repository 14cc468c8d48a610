/*
 * Holds the fields shared by ELD events of one status type: identifiers, the status, several
 * timestamps, odometer and engine-hour totals, vehicle identity, and where and how the record
 * arose. Subclasses fill the protected fields, for example in a constructor, and this class
 * exposes them through getters. The closest-city and record-origin getters tolerate a missing
 * value instead of failing. Events sort by date ascending through compareTo, while
 * Comparators.DATETIME_DESC gives the reverse order for newest-first lists.
 */
package com.branetor.eldmain.core.events.models;

import com.branetor.mobile.timercalculations.EldStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Comparator;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * The raw Comparable type lets events of any two subclasses be compared by date, whatever their
 * status type.
 */
public abstract class EldBaseEvent<T extends EldStatus> implements Serializable, Comparable<EldBaseEvent> {

  protected String eventId;
  protected String eventSequenceId;
  protected String vehicleId;
  /**
   * Set by subclasses; no method in this class calls into the status, so a null status breaks
   * nothing here.
   */
  protected T status;
  protected DateTime syncDateTime;
  protected DateTime updatedDateTime;
  /**
   * The event's own time, read by both orderings and used by subclasses as their event date.
   */
  protected DateTime date;
  protected DateTime createdDateTime;
  protected BigDecimal totalEngineHours;

  protected Integer totalVehicleMiles;
  protected BigDecimal totalVehicleKilometers;
  protected String note;
  protected ClosestCity closestCity;

  protected String hardwareId;

  protected String vin;

  protected String powerUnitNumber;

  protected RecordOrigin eventRecordOrigin;
  protected String driverLocationDescription;
  protected String eventRecordStatus;

  // Personal Conveyance
  protected boolean isPersonalConveyance;

  public boolean isPersonalConveyance() {
    return isPersonalConveyance;
  }

  public void setPersonalConveyance(boolean isPersonalConveyance) {
    this.isPersonalConveyance = isPersonalConveyance;
  }

  public String getEventId() {
    return eventId;
  }

  public String getEventSequenceId() {
    return eventSequenceId;
  }

  public T getStatus() {
    return status;
  }

  public DateTime getDate() {
    return date;
  }

  public String getNote() {
    return note;
  }

  public String getTimeFormatted(final DateTime dateTime) {
    // Formats on a 12-hour clock with a half-day marker, so 14:05 prints as 02:05 PM.
    return DateTimeFormat.forPattern("hh:mm aa").print(dateTime);
  }

  public ClosestCity getClosestCity() {
    return closestCity;
  }

  public RecordOrigin getEventRecordOrigin() {
    return eventRecordOrigin;
  }

  public String getDriverLocationDescription() {
    return driverLocationDescription;
  }

  public String getEventRecordStatus() {
    return eventRecordStatus;
  }

  public String getFormattedEventRecordOrigin() {
    // Falls back to a fixed text when no origin is set, so callers always get a printable value.
    return (eventRecordOrigin != null) ? eventRecordOrigin.getShortDescription() : "Unknown record origin.";
  }

  public void setSyncDateTime(DateTime syncDateTime) {
    this.syncDateTime = syncDateTime;
  }

  public DateTime getSyncDateTime() {
    return syncDateTime;
  }

  public DateTime getUpdatedDateTime() {
    return updatedDateTime;
  }

  /**
   * Returns the value it stores, so a caller can set the time and use it in one expression.
   */
  public DateTime setUpdatedDateTime(DateTime updateDateTime) {

    this.updatedDateTime = updateDateTime;
    return updateDateTime;
  }

  public DateTime getCreatedDateTime() {
    return createdDateTime;
  }

  public void setCreatedDateTime(DateTime createdDateTime) {
    this.createdDateTime = createdDateTime;
  }

  public BigDecimal getTotalEngineHours() {
    return totalEngineHours;
  }

  public Integer getTotalVehicleMiles() {
    return totalVehicleMiles;
  }

  public BigDecimal getTotalVehicleKilometers() {
    return totalVehicleKilometers;
  }

  /**
   * Each of the three closest-city getters yields null, rather than failing, when no city is
   * attached.
   */
  public String getClosestCityBearing() {
    return (closestCity != null) ? closestCity.getCityBearing() : null;
  }

  public String getClosestCityName() {
    return (closestCity != null) ? closestCity.getCityName() : null;
  }

  public String getClosestCityDistance() {
    return (closestCity != null) ? closestCity.getCityDistance() : null;
  }

  public String getVin() {
    return vin;
  }

  public String getHardwareId() {
    return hardwareId;
  }

  public String getVehicleId() {
    return vehicleId;
  }

  public void setVin(String vin) {
    this.vin = vin;
  }

  public String getPowerUnitNumber() {
    return powerUnitNumber;
  }

  public void setPowerUnitNumber(String powerUnitNumber) {
    this.powerUnitNumber = powerUnitNumber;
  }

  public static class Comparators {
    /**
     * Newest first, because e2 is compared to e1: an event at 10:00 sorts before one at 09:00.
     * Both dates must be non-null.
     */
    public static Comparator<EldBaseEvent> DATETIME_DESC = (EldBaseEvent e1, EldBaseEvent e2) -> e2.getDate().compareTo(e1.getDate());
  }

  @Override
  public int compareTo(EldBaseEvent otherEvent) {
    // A missing other event, or a null date on either side, yields 0 and treats the pair as equal
    // instead of throwing.
    if (otherEvent == null || this.getDate() == null || otherEvent.getDate() == null) {
      return 0;
    }

    return this.getDate().compareTo(otherEvent.getDate());
  }
}

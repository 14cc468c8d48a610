/*
 * Models a malfunction or diagnostic event for a driver and vehicle, adding a driver id, a
 * duration, a location and an unidentified-origin flag to the shared event fields. Instances are
 * made through the Builder, which passes every collected value to the constructor, and the
 * constructor itself fixes the record origin and record status. The event-type, event-code and
 * malfunction-code getters read through the status object. The missing-data checks decide whether
 * the event lacks required fields, and the vehicle id is required only while Bluetooth is
 * connected. Events sort newest first through the nested comparator.
 */
package com.branetor.eldmain.core.events.models;

import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.malfunctions.MissingData;

import java.math.BigDecimal;
import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class MalfunctionEvent extends EldBaseEvent<MalfunctionOrDiagnosticStatus> implements Cloneable, MissingData.MissingDataConnectedCheck {

  private final Long duration;
  private final Long driverId;

  /**
   * Kept separately from the closest city; either may be null when it was not given to the
   * Builder.
   */
  protected LatLong location;

  //  Origin Unidentified
  protected boolean isOriginUnidentified;

  public MalfunctionEvent(String eventId,
      String eventSequenceId,
      String vehicleId,
      Long driverId,
      String hardwareId,
      MalfunctionOrDiagnosticStatus status,
      DateTime syncDateTime,
      DateTime dateTime,
      DateTime createdDateTime,
      DateTime updatedDateTime,
      BigDecimal totalEngineHours,
      Integer totalVehicleMiles,
      BigDecimal totalVehicleKilometers,
      Long duration,
      LatLong location,
      ClosestCity closestCity,
      String vin,
      String powerUnitNumber,
      boolean isPersonalConveyance,
      boolean isOriginUnidentified) {
    this.eventId = eventId;
    this.duration = duration;
    this.eventSequenceId = eventSequenceId;
    this.vehicleId = vehicleId;
    this.driverId = driverId;
    this.hardwareId = hardwareId;
    this.status = status;
    this.syncDateTime = syncDateTime;
    this.createdDateTime = createdDateTime;
    this.updatedDateTime = updatedDateTime;
    this.date = dateTime;
    this.totalEngineHours = totalEngineHours;
    this.totalVehicleMiles = totalVehicleMiles;
    this.totalVehicleKilometers = totalVehicleKilometers;

    // Adding the eventRecordOrigin and eventRecordStatus.
    this.eventRecordOrigin = RecordOrigin.RECORDED_BY_DEVICE;
    // Every event built here starts as recorded by the device and active, since neither the
    // constructor nor the Builder accepts other values for these two fields.
    this.eventRecordStatus = RecordStatus.ACTIVE.getRecordStatus();

    this.location = location;
    this.closestCity = closestCity;
    this.vin = vin;
    this.powerUnitNumber = powerUnitNumber;
    this.isPersonalConveyance = isPersonalConveyance;
    this.isOriginUnidentified = isOriginUnidentified;
  }

  @Override
  public MalfunctionEvent clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy, so the clone shares the status, location, city and time
    // objects with the original.
    return (MalfunctionEvent) super.clone();
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  @Override
  public String getEventId() {
    return eventId;
  }

  @Override
  public String getVehicleId() {
    return vehicleId;
  }

  public Long getDriverId() {
    return driverId;
  }

  @Override
  public String getHardwareId() {
    return hardwareId;
  }

  public String getEventType() {
    // This getter and the next two read through the status, so they need it set and throw a
    // NullPointerException otherwise.
    return status.getEventType();
  }

  public String getEventCode() {
    return status.getEventCode();
  }

  public String getMalfunctionCode() {
    return status.getMalfunctionOrDiagnosticCode();
  }

  /**
   * Another name for the base date field; setDateTime writes the same field.
   */
  public DateTime getDateTime() {
    return date;
  }

  public Long getDuration() {
    return duration;
  }

  public LatLong getLocation() {
    return location;
  }

  public boolean isOriginUnidentified() {
    return isOriginUnidentified;
  }

  protected boolean isMissingData() {
    // Data counts as missing when the status has no event type or code, the driver id is null or
    // 0, there is no date, or the hardware id is null or empty. The status itself must be
    // non-null.
    return StringUtils.isEmpty(status.getEventType()) || StringUtils.isEmpty((status.getEventCode()))
        || driverId == null || driverId == 0 || date == null || StringUtils.isEmpty(hardwareId);
  }

  @Override
  public boolean isMissingDataConnected(boolean bluetoothConnected) {
    // Adds the vehicle id to the required fields only while Bluetooth is connected. With a blank
    // vehicle id the result is true when connected, and when not connected it depends only on
    // isMissingData.
    return isMissingData() || (bluetoothConnected && StringUtils.isEmpty(vehicleId));
  }

  public void setDateTime(DateTime dateTime) {
    date = dateTime;
  }

  /**
   * Comparators for utility
   */
  public static class Comparators {

    // compare datetime: most recent first
    public static Comparator<MalfunctionEvent> DATETIME_DESC =
        (MalfunctionEvent e1, MalfunctionEvent e2) -> {
          // Same order as the base comparator, typed for MalfunctionEvent lists; both dates must
          // be non-null.
          return e2.getDate().compareTo(e1.getDate());
        };
  }

  /**
   * Collects values through chained setters; anything left unset reaches the event as null, or as
   * false for the two flags.
   */
  public static class Builder {

    private String eventId;
    private String eventSequenceId;
    private String vehicleId;
    private Long driverId;
    private String hardwareId;
    private MalfunctionOrDiagnosticStatus status;
    private DateTime syncDateTime;
    private DateTime updatedDateTime;
    private DateTime createdDateTime;
    private DateTime dateTime;
    private BigDecimal totalEngineHours;
    private Integer totalVehicleMiles;
    private BigDecimal totalVehicleKilometers;
    private Long duration;
    private LatLong location;
    private ClosestCity closestCity;
    private String vin;
    private String powerUnitNumber;
    private boolean isPersonalConveyance;
    private boolean isOriginUnidentified;

    public Builder() {
    }

    public MalfunctionEvent build() {
      // Passes the values in the constructor's order. dateTime becomes the base date field, and
      // duration and driverId become final fields of the event.
      return new MalfunctionEvent(eventId,
                                  eventSequenceId,
                                  vehicleId,
                                  driverId,
                                  hardwareId,
                                  status,
                                  syncDateTime,
                                  dateTime,
                                  createdDateTime,
                                  updatedDateTime,
                                  totalEngineHours,
                                  totalVehicleMiles,
                                  totalVehicleKilometers,
                                  duration,
                                  location,
                                  closestCity,
                                  vin,
                                  powerUnitNumber, isPersonalConveyance, isOriginUnidentified);
    }

    public Builder eventId(String eventId) {
      this.eventId = eventId;
      // Builder.this is the builder itself, so calls chain, as in new
      // Builder().eventId(id).status(s).build().
      return Builder.this;
    }

    public Builder eventSequenceId(String eventSequenceId) {
      this.eventSequenceId = eventSequenceId;
      return Builder.this;
    }

    public Builder vehicleId(String vehicleId) {
      this.vehicleId = vehicleId;
      return Builder.this;
    }

    public Builder driverId(Long driverId) {
      this.driverId = driverId;
      return Builder.this;
    }

    public Builder hardwareId(String hardwareId) {
      this.hardwareId = hardwareId;
      return Builder.this;
    }

    public Builder status(MalfunctionOrDiagnosticStatus status) {
      this.status = status;
      return Builder.this;
    }

    public Builder dateTime(DateTime dateTime) {
      this.dateTime = dateTime;
      return Builder.this;
    }

    public Builder totalEngineHours(BigDecimal totalEngineHours) {
      this.totalEngineHours = totalEngineHours;
      return Builder.this;
    }

    public Builder totalVehicleMiles(Integer totalVehicleMiles) {
      this.totalVehicleMiles = totalVehicleMiles;
      return Builder.this;
    }

    public Builder totalVehicleKilometers(BigDecimal totalVehicleKilometers) {
      this.totalVehicleKilometers = totalVehicleKilometers;
      return Builder.this;
    }

    public Builder duration(Long duration) {
      this.duration = duration;
      return Builder.this;
    }

    public Builder syncDateTime(DateTime syncDateTime) {
      this.syncDateTime = syncDateTime;
      return Builder.this;
    }

    public Builder createdDateTime(DateTime createdDateTime) {
      this.createdDateTime = createdDateTime;
      return Builder.this;
    }

    public Builder updatedDateTime(DateTime updatedDateTime) {
      this.updatedDateTime = updatedDateTime;
      return Builder.this;
    }

    public Builder location(LatLong location) {
      this.location = location;
      return Builder.this;
    }

    public Builder closestCity(ClosestCity closestCity) {
      this.closestCity = closestCity;
      return Builder.this;
    }

    public Builder vin(String vin) {
      this.vin = vin;
      return Builder.this;
    }

    public Builder powerUnitNumber(String powerUnitNumber) {
      this.powerUnitNumber = powerUnitNumber;
      return Builder.this;
    }

    public Builder isPersonalConveyance(boolean isPersonalConveyance) {
      this.isPersonalConveyance = isPersonalConveyance;
      return Builder.this;
    }

    public Builder isOriginUnidentified(boolean isOriginUnidentified) {
      this.isOriginUnidentified = isOriginUnidentified;
      return Builder.this;
    }
  }
}

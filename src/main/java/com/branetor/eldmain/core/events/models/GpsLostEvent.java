/*
 * Records a stretch without GPS for one piece of hardware as a start time plus a duration in
 * milliseconds. Instances are built through the nested Builder, since the constructor is private,
 * and the end time is derived by adding the duration to the start.
 */
package com.branetor.eldmain.core.events.models;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class GpsLostEvent {

  private final String hardwareId;
  private final Long duration;
  private final DateTime startTime;

  private GpsLostEvent(String hardwareId,
                       DateTime startTime,
                       Long duration) {
    this.hardwareId = hardwareId;
    this.duration = duration;
    this.startTime = startTime;
  }

  public Long getDuration() {
    return duration;
  }

  public Long getStartTime() {
    // Returns epoch milliseconds; the start time must be set, as it is read here without a null
    // check.
    return startTime.withZone(DateTimeZone.UTC).getMillis();
  }

  public String getHardwareId() {
    return hardwareId;
  }

  public DateTime getEndTime() {
    // A null duration counts as zero; for example, a 10:00:00 start with 90000 ms ends at
    // 10:01:30.
    return startTime != null ? startTime.plusMillis(duration != null ? duration.intValue() : 0) : null;
  }

  public static class Builder {
    private String hardwareId;
    private Long duration;
    private DateTime startTime;

    public GpsLostEvent build() {
      return new GpsLostEvent(hardwareId, startTime, duration);
    }

    public Builder hardwareId(String hardwareId) {
      this.hardwareId = hardwareId;
      return this;
    }

    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    public Builder startTime(DateTime startTime) {
      this.startTime = startTime;
      return this;
    }
  }
}

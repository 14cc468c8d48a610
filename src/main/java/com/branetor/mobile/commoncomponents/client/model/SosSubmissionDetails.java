/*
 * Describes an SOS submission: where it happened as address text and coordinates, the account code
 * and driver, the units involved, and escalation settings.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class SosSubmissionDetails extends ModelObject {
  /**
   * A Long, unlike the Date timestamps used by the other SOS classes, so it travels as a raw
   * number whose unit this class does not state.
   */
  @JsonProperty("enteredOn")
  @Nullable
  public Long enteredOn = null;

  @JsonProperty("address")
  @Nullable
  public String address = null;

  @JsonProperty("city")
  @Nullable
  public String city = null;

  @JsonProperty("state")
  @Nullable
  public String state = null;

  @JsonProperty("latitude")
  @Nullable
  public Double latitude = null;

  @JsonProperty("longitude")
  @Nullable
  public Double longitude = null;

  @JsonProperty("accountCode")
  @Nullable
  public String accountCode = null;

  @JsonProperty("driverName")
  @Nullable
  public String driverName = null;

  @JsonProperty("driverPhone")
  @Nullable
  public String driverPhone = null;

  @JsonProperty("units")
  public List<SosUnitDetails> units = new ArrayList<>();

  @JsonProperty("escalate")
  @Nullable
  public Boolean escalate = null;

  @JsonProperty("escalationMinutes")
  @Nullable
  public Integer escalationMinutes = null;
}

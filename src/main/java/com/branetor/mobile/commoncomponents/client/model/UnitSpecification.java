/*
 * Describes the equipment of one unit for JSON binding through Jackson. Major parts such as the
 * APU, engine, liftgate, reefer and transmission are nested UnitComponent objects. Ratings and
 * counts are boxed numbers, and tire, sleeper and engine brake details are plain strings. Every
 * field starts null, so a unit without, say, a liftgate simply leaves liftgate and
 * liftgateCapacity unset.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UnitSpecification extends ModelObject {

  @Nullable
  @JsonProperty("apu")
  public UnitComponent apu = null;

  @Nullable
  @JsonProperty("engine")
  public UnitComponent engine = null;

  @Nullable
  @JsonProperty("engineBreak")
  public String engineBreak = null;

  /**
   * A boxed Integer keeps an absent rating null instead of 0.
   */
  @Nullable
  @JsonProperty("engineHorsePower")
  public Integer engineHorsePower = null;

  @Nullable
  @JsonProperty("fuelCapacity")
  public Integer fuelCapacity = null;

  @Nullable
  @JsonProperty("liftgate")
  public UnitComponent liftgate = null;

  @Nullable
  @JsonProperty("liftgateCapacity")
  public Double liftgateCapacity = null;

  @Nullable
  @JsonProperty("numberOfFuelTanks")
  public Integer numberOfFuelTanks = null;

  @Nullable
  @JsonProperty("reefer")
  public UnitComponent reefer = null;

  @Nullable
  @JsonProperty("sleeper")
  public String sleeper = null;

  @Nullable
  @JsonProperty("tireFront")
  public String tireFront = null;

  @Nullable
  @JsonProperty("tireRear")
  public String tireRear = null;

  @Nullable
  @JsonProperty("transmission")
  public UnitComponent transmission = null;

  @Nullable
  @JsonProperty("transmissionSpeeds")
  public Integer transmissionSpeeds = null;

  @Nullable
  @JsonProperty("transmissionType")
  public String transmissionType = null;

}

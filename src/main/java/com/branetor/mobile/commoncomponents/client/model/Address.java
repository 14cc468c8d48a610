/*
 * Jackson data holder for a postal address that carries both line1/line2 and
 * address/address2/address3 fields, plus city, zip, country and an id.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.branetor.mobile.commoncomponents.client.validation.StateDeserializer;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class Address extends ModelObject {

  @JsonProperty("city")
  @Nullable
  public String city = null;
  @JsonProperty("id")
  @Nullable
  public Integer id = null;
  @JsonProperty("line1")
  @Nullable
  public String line1 = null;
  @JsonProperty("line2")
  @Nullable
  public String line2 = null;
  /**
   * The state value goes through StateDeserializer instead of Jackson's default mapping, which
   * turns the JSON value into a State.
   */
  @JsonProperty("state")
  @JsonDeserialize(using = StateDeserializer.class)
  @Nullable
  public State state = null;
  @JsonProperty("zip")
  @Nullable
  public String zip = null;
  @JsonProperty("address")
  @Nullable
  public String address = null;
  @JsonProperty("address2")
  @Nullable
  public String address2 = null;
  @JsonProperty("address3")
  @Nullable
  public String address3 = null;
  @JsonProperty("country")
  @Nullable
  public String country = null;

}

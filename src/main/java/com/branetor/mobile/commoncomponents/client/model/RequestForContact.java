/*
 * Contact request form data sent as JSON: name, salutation, two email addresses, phone, a best
 * time and a reason, all as nullable text, plus the preferred contact type.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class RequestForContact extends ModelObject {

  @JsonProperty("alternateEmail")
  @Nullable
  public String alternateEmail = null;

  @JsonProperty("bestTimeToReach")
  @Nullable
  public String bestTimeToReach = null;

  @JsonProperty("email")
  @Nullable
  public String email = null;

  @JsonProperty("firstName")
  @Nullable
  public String firstName = null;

  @JsonProperty("lastName")
  @Nullable
  public String lastName = null;

  @JsonProperty("phone")
  @Nullable
  public String phone = null;

  /**
   * Only two channels exist; with default Jackson settings the value is written as EMAIL or PHONE.
   */
  public enum PreferredContactTypeEnum {
    EMAIL,
    PHONE
  }
  @JsonProperty("preferredContactType")
  @Nullable
  public PreferredContactTypeEnum preferredContactType = null;

  @JsonProperty("reasonForContact")
  @Nullable
  public String reasonForContact = null;

  @JsonProperty("salutation")
  @Nullable
  public String salutation = null;

}

/*
 * Jackson data holder for an agreement with its active flag, type strings, AgreementContent, id,
 * version and three Dates.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel()
public class Agreement extends ModelObject {

  @JsonProperty("active")
  @Nullable
  public Boolean active = null;
  /**
   * Dates map to java.util.Date; the JSON date format accepted depends on the ObjectMapper
   * configuration, not on this class.
   */
  @JsonProperty("activeDate")
  @Nullable
  public Date activeDate = null;
  @JsonProperty("applicationType")
  @Nullable
  public String applicationType = null;
  @JsonProperty("content")
  @Nullable
  public AgreementContent content = null;
  @JsonProperty("expirationDate")
  @Nullable
  public Date expirationDate = null;
  @JsonProperty("id")
  @Nullable
  public Integer id = null;
  @JsonProperty("agreementType")
  @Nullable
  public String agreementType = null;
  @JsonProperty("importedDate")
  @Nullable
  public Date importedDate = null;
  /**
   * version is a Long, so large version numbers do not overflow.
   */
  @JsonProperty("version")
  @Nullable
  public Long version = null;

}

/*
 * Bundles the four milestone blocks of an SOS report, one each of the StatusOne to StatusFour
 * types. Any block absent from the JSON stays null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SosReportStatusDetails extends ModelObject {
  @JsonProperty("statusOne")
  @Nullable
  public SosReportStatusOne statusOne = null;

  @JsonProperty("statusTwo")
  @Nullable
  public SosReportStatusTwo statusTwo = null;

  @JsonProperty("statusThree")
  @Nullable
  public SosReportStatusThree statusThree = null;

  @JsonProperty("statusFour")
  @Nullable
  public SosReportStatusFour statusFour = null;
}

/*
 * Records one SOS call log entry as a timestamp plus comment text.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel
public class SosCallLog extends ModelObject {
  /**
   * The required flag only describes the API schema. Both fields still start null here and must be
   * set by the caller.
   */
  @JsonProperty("dateTime")
  @Nullable
  @ApiModelProperty(required = true)
  public Date dateTime = null;

  @JsonProperty("callComment")
  @Nullable
  @ApiModelProperty(required = true)
  public String callComment = null;
}

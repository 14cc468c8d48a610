/*
 * Extends DriverApiResponse with a string data payload, a success flag, paging and error details
 * for JSON replies.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class TempCustomerNumberRespone extends DriverApiResponse {
  /**
   * Name of the response's resource.
   */
  @JsonProperty("responseName")
  @Nullable
  public  String responseName = null;

  @JsonProperty("page")
  @Nullable
  public  Page page = null;

  @JsonProperty("data")
  @Nullable
  public  String data = null;

  @JsonProperty("success")
  @Nullable
  public  Boolean success = null;

  /**
   * Filled from the "errorData" key; like every field here, it stays null when the reply omits it.
   */
  @JsonProperty("errorData")
  @Nullable
  public  DriverApiExceptionModel errorData = null;

}

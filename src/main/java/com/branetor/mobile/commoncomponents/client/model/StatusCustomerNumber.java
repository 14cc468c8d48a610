/*
 * Pairs a customer number with its status for JSON exchange.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class StatusCustomerNumber extends ModelObject {
  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * The only status constant, so any other JSON status string cannot map to this enum.
     */
    INACTIVE
  }
  @JsonProperty("customerNumber")
  @Nullable
  public  String customerNumber = null;

  @JsonProperty("status")
  @Nullable
  public  StatusEnum status = null;

}

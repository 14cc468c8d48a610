/*
 * One row of a jobs listing. It ties a work order id and a nested Job to a schedule, status,
 * service provider, mileage, repair order, and due date or due meter.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel
public class JobLineItem extends ModelObject {

  @JsonProperty("workOrderId")
  public @Nullable String workOrderId = null;

  @JsonProperty("job")
  public @Nullable Job job = null;

  @JsonProperty("scheduledDate")
  public @Nullable String scheduledDate = null;

  @JsonProperty("status")
  public @Nullable RepairOrderStatus status = null;

  @JsonProperty("serviceProvider")
  public @Nullable String serviceProvider = null;

  /**
   * mileage and dueMeter are BigDecimal, while every date in this class is a plain String left for
   * the caller to parse.
   */
  @JsonProperty("mileage")
  public @Nullable BigDecimal mileage = null;

  @JsonProperty("repairOrder")
  public @Nullable String repairOrder = null;

  @JsonProperty("repairDate")
  public @Nullable String repairDate = null;

  @JsonProperty("dueDate")
  public @Nullable String dueDate = null;

  @JsonProperty("dueMeter")
  public @Nullable BigDecimal dueMeter = null;

}

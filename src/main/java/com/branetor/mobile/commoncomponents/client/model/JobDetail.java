/*
 * Full detail of one job: text fields, component, notes, JobChargeDetail lines, a total, a
 * question status with question responses, and attachments. The three lists start empty and the
 * other fields start null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class JobDetail extends ModelObject {

  @JsonProperty("id")
  public @Nullable String id = null;

  /**
   * A String here, while JobChargeDetail.sequenceNumber is an Integer, so comparing the two needs
   * a conversion.
   */
  @JsonProperty("sequenceNumber")
  public @Nullable String sequenceNumber = null;

  @JsonProperty("complaint")
  public @Nullable String complaint = null;

  @JsonProperty("correction")
  public @Nullable String correction = null;

  @JsonProperty("cause")
  public @Nullable String cause = null;

  @JsonProperty("componentCode")
  public @Nullable String componentCode = null;

  @JsonProperty("componentDescription")
  public @Nullable String componentDescription = null;

  @JsonProperty("notes")
  public @Nullable String notes = null;

  @JsonProperty("chargeDetails")
  public List<JobChargeDetail> chargeDetails = new ArrayList<>();

  /**
   * Taken from the payload as a Double. Nothing in this class keeps it equal to the sum of the
   * chargeDetails totals.
   */
  @JsonProperty("totalCharge")
  public @Nullable Double totalCharge = null;

  @JsonProperty("questionStatus")
  public @Nullable String questionStatus = null;

  @JsonProperty("questions")
  public List<QuestionResponseDetail> questions = new ArrayList<>();

  @JsonProperty("attachments")
  public List<Attachment> attachments = new ArrayList<>();

}

/*
 * Holds one question record as a Jackson data object: each public field is bound to the JSON key
 * of the same name, and a key that is absent leaves its field null. Only customerQuestion is a
 * Boolean; every other field, dates included, is kept as text.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class QuestionResponseDetail extends ModelObject {

  @JsonProperty("userId")
  @Nullable
  public String userId = null;

  @JsonProperty("department")
  @Nullable
  public String department = null;

  @JsonProperty("question")
  @Nullable
  public String question = null;

  @JsonProperty("corp")
  @Nullable
  public String corp = null;

  @JsonProperty("district")
  @Nullable
  public String district = null;

  @JsonProperty("location")
  @Nullable
  public String location = null;

  @JsonProperty("unitNumber")
  @Nullable
  public String unitNumber = null;

  @JsonProperty("customerNumber")
  @Nullable
  public String customerNumber = null;

  @JsonProperty("customerBillGroup")
  @Nullable
  public String customerBillGroup = null;

  @JsonProperty("customerDistrict")
  @Nullable
  public String customerDistrict = null;

  @JsonProperty("repairOrderNumber")
  @Nullable
  public String repairOrderNumber = null;

  @JsonProperty("sequenceNumber")
  @Nullable
  public String sequenceNumber = null;

  @JsonProperty("componentCode")
  @Nullable
  public String componentCode = null;

  /**
   * Kept as a String, so no date parsing happens on read; whatever text the JSON carries is stored
   * as is.
   */
  @JsonProperty("invoiceDate")
  @Nullable
  public String invoiceDate = null;

  /**
   * Boxed Boolean rather than boolean, so three states survive: true, false, and null when the key
   * was missing.
   */
  @JsonProperty("customerQuestion")
  @Nullable
  public Boolean customerQuestion = null;

  @JsonProperty("enteredOnDate")
  @Nullable
  public String enteredOnDate = null;

}

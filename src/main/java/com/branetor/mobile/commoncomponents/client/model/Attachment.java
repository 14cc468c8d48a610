/*
 * Jackson data holder for one attachment: an id, a name, an extension and a sequence number.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class Attachment extends ModelObject {
  @JsonProperty("attachmentId")
  @Nullable
  public Integer attachmentId = null;
  @JsonProperty("attachmentName")
  @Nullable
  public String attachmentName = null;
  @JsonProperty("attachmentExtension")
  @Nullable
  public String attachmentExtension = null;
  /**
   * sequenceNumber is a String, not a number, so values keep their text form, including any
   * leading zeros.
   */
  @JsonProperty("sequenceNumber")
  @Nullable
  public String sequenceNumber = null;
}

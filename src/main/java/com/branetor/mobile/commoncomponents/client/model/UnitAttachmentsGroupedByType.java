/*
 * Groups attachments under one unit type, with a size field, as JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;

/**
 * size is read from its own key and is not computed from unitAttachments, so the two can disagree;
 * the list starts empty.
 */
@ApiModel
public class UnitAttachmentsGroupedByType extends ModelObject {
  /**
   * Unit type
   */
  @JsonProperty("unitType")
  @Nullable
  public  String unitType = null;

  /**
   * Unit attachments
   */
  @JsonProperty("unitAttachments")
  public ArrayList<UnitAttachment> unitAttachments = new ArrayList<>();

  /**
   * Array size
   */
  @JsonProperty("size")
  @Nullable
  public  Integer size = null;

}

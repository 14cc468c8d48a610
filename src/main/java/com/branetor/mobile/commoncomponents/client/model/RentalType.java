/*
 * A display name paired with an id, both nullable text read from the JSON keys of the same names.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class RentalType extends ModelObject {

  @JsonProperty("displayName")
  @Nullable
  public String displayName = null;

  @JsonProperty("id")
  @Nullable
  public String id = null;

}

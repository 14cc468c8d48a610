/*
 * One rating entry; each field maps by its own name through a bare JsonProperty and has no
 * initializer, so Java leaves it null until set, and ratingTime is a Date while rating is text.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class Rating extends ModelObject {
  @Nullable
  @JsonProperty
  public String callNumber;

  @Nullable
  @JsonProperty
  public String supplier;

  @Nullable
  @JsonProperty
  public Date ratingTime;

  @Nullable
  @JsonProperty
  public String rating;

  @Nullable
  @JsonProperty
  public String comment;
}

/*
 * Jackson data holder for agreement content: the text, a type, an id and a version.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class AgreementContent extends ModelObject {

  @JsonProperty("content")
  @Nullable
  public String content = null;
  /**
   * The JSON key applicationType is read into the field named contentType; renaming the field
   * keeps the mapping, but changing the annotation breaks it.
   */
  @JsonProperty("applicationType")
  @Nullable
  public String contentType = null;
  @JsonProperty("id")
  @Nullable
  public Integer id = null;
  @JsonProperty("version")
  @Nullable
  public Long version = null;

}

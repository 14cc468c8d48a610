/*
 * Jackson data holder for one activation code with an active flag, a business type, a creation
 * date kept as a raw String, and two BigDecimal ids.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel()
public class ActivationCode extends ModelObject {
  @JsonProperty("activationCode")
  @Nullable
  public String activationCode = null;
  @JsonProperty("creationDate")
  @Nullable
  public String creationDate = null;
  @JsonProperty("isActive")
  @Nullable
  public Boolean isActive = null;
  /**
   * companyId and activationId use BigDecimal, so numeric JSON ids of any size or scale are read
   * without int overflow.
   */
  @JsonProperty("companyId")
  @Nullable
  public BigDecimal companyId = null;
  @JsonProperty("activationId")
  @Nullable
  public BigDecimal activationId = null;
  @JsonProperty("businessType")
  @Nullable
  public String businessType = null;

}

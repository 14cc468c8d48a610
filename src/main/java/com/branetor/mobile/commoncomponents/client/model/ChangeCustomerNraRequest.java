/*
 * Request body pairing one new NRA string with a list of old NRA customer-number entries. The list
 * starts empty rather than null, so callers can add to it directly.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class ChangeCustomerNraRequest extends ModelObject {
  
    @JsonProperty("newNra")
    @Nullable
  public String newNra = null;
  
    @JsonProperty("oldNra")
    
  public List<NraCustomerNumbers> oldNra = new ArrayList<NraCustomerNumbers>();
  
  

  
}

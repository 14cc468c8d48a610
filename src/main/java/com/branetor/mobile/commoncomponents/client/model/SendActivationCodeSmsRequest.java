/*
 * Request body holding the phone numbers for an activation code, in a list that starts empty
 * rather than null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class SendActivationCodeSmsRequest extends ModelObject {
    
  @JsonProperty("phones")
  public List<String> phones = new ArrayList<String>();

  
}

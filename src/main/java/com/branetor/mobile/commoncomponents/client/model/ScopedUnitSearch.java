package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ScopedUnitSearch extends ModelObject {
    
  /**
   * Here the Java names differ from the JSON keys: query maps to branetorUnit, types to
   * contractSubTypes and categories to categoryList.
   */
  @JsonProperty("branetorUnit")
  @Nullable
  public String query = null;
    
  @JsonProperty("contractSubTypes")
  public List<String> types = new ArrayList<String>();
    
  @JsonProperty("categoryList")
  public List<String> categories = new ArrayList<String>();

  
}

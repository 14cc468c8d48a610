/*
 * Response listing CreateMobileIncidentRequest entries; submittedRequests starts empty, so a
 * missing key yields an empty list rather than null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class GetCurrentUserSubmissionsResponse extends ModelObject {

  @JsonProperty("submittedRequests")
  public List<CreateMobileIncidentRequest> submittedRequests = new ArrayList<>();
}

/*
 * One complaint entry as free text with a single category string and a single subcategory string.
 * CreateIncidentRequest collects these in its complaints list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Complaint extends ModelObject {
	
	@JsonProperty("complaint")
	@Nullable
	public String complaint = null;
	
	@JsonProperty("complaintCategory")
	@Nullable
	public String complaintCategory = null;
	
	@JsonProperty("complaintSubcategory")
	@Nullable
	public String complaintSubcategory = null;
}

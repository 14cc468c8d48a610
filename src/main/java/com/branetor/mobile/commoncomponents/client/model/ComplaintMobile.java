/*
 * Mirrors Complaint but holds a list of subcategories instead of a single subcategory string. The
 * field and its JSON key are both spelled complaintSubcategorys, and the list defaults to empty.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class ComplaintMobile extends ModelObject {
	@JsonProperty("complaint")
	@Nullable
	public String complaint = null;
	
	@JsonProperty("complaintCategory")
	@Nullable
	public String complaintCategory = null;
	
	@JsonProperty("complaintSubcategorys")
	public List<String> complaintSubcategorys = new ArrayList<String>();
}

/*
 * Search criteria for completed jobs: a repair-order range given as the repairOrderFrom and
 * repairOrderTo strings, plus an optional ASC or DESC sort order. Each field is null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CompletedJobsSearch extends ModelObject {
	@JsonProperty("repairOrderFrom")
	@Nullable
	public String repairOrderFrom = null;
	
	@JsonProperty("repairOrderTo")
	@Nullable
	public String repairOrderTo = null;
	
	@JsonProperty("sortOrder")
	@Nullable
	public SortOrderEnum sortOrder = null;
	
	public enum SortOrderEnum {
		
		ASC,
		
		DESC
	}
}

/*
 * A set of Integer counts (total, reported, locked and remaining) plus enteredRatio. Nothing here
 * computes one value from another or checks that they add up, so each holds exactly what the
 * server sent, or null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CountDetail extends ModelObject {
	@JsonProperty("enteredRatio")
	@Nullable
	public Integer enteredRatio = null;
	
	@JsonProperty("lockedCount")
	@Nullable
	public Integer lockedCount = null;
	
	@JsonProperty("remainingCount")
	@Nullable
	public Integer remainingCount = null;
	
	@JsonProperty("reportedCount")
	@Nullable
	public Integer reportedCount = null;
	
	@JsonProperty("totalCount")
	@Nullable
	public Integer totalCount = null;
}

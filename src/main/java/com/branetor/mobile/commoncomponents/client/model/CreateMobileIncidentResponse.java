/*
 * Result of a mobile incident request, with the same two Integer fields as CreateIncidentResponse
 * in the opposite order. JSON keys, not field order, decide the mapping.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CreateMobileIncidentResponse extends ModelObject {
	@JsonProperty("waitTimeMins")
	@Nullable
	public Integer waitTimeMins = null;
	
	@JsonProperty("escalationPaddingMins")
	@Nullable
	public Integer escalationPaddingMins = null;
}

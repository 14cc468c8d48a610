/*
 * Result of creating an incident: a wait time and an escalation padding, both Integer minutes and
 * null when the server omits them.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CreateIncidentResponse extends ModelObject {
	@JsonProperty("escalationPaddingMins")
	@Nullable
	public Integer escalationPaddingMins = null;
	
	@JsonProperty("waitTimeMins")
	@Nullable
	public Integer waitTimeMins = null;
}

/*
 * Company-wide counters held as Long values: drivers, hosEnabled drivers, home terminals, customer
 * numbers and missingDOTCount. Each is null when the server leaves it out, so callers must treat
 * null apart from zero.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CompanyStats extends ModelObject {
	@JsonProperty("missingDOTCount")
	@Nullable
	public Long missingDOTCount = null;
	
	@JsonProperty("customerNumbersCount")
	@Nullable
	public Long customerNumbersCount = null;
	
	@JsonProperty("homeTerminalCount")
	@Nullable
	public Long homeTerminalCount = null;
	
	@JsonProperty("driversCount")
	@Nullable
	public Long driversCount = null;
	
	@JsonProperty("hosEnabledDriversCount")
	@Nullable
	public Long hosEnabledDriversCount = null;
}

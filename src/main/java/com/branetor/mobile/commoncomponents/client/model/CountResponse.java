/*
 * Response envelope that adds a Long count to the usual responseName, page, success and errorData
 * fields.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CountResponse extends DriverApiResponse {
	@JsonProperty("count")
	@Nullable
	public Long count = null;
	
	@JsonProperty("responseName")
	@Nullable
	public String responseName = null;
	
	@JsonProperty("page")
	@Nullable
	public Page page = null;
	
	/**
	 * Typed as Object, so Jackson fills it with whatever generic structure the JSON holds, such as
	 * a map, a list or a scalar, and callers must cast it.
	 */
	@JsonProperty("data")
	@Nullable
	public Object data = null;
	
	@JsonProperty("success")
	@Nullable
	public Boolean success = null;
	
	@JsonProperty("errorData")
	@Nullable
	public DriverApiExceptionModel errorData = null;
}

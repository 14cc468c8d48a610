/*
 * Response envelope whose "data" is a list of DriverProfile entries rather than a single object,
 * alongside a response name, success flag and error details. Unlike CompanyResponse it has no page
 * field.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class CompanyDriversResponse extends DriverApiResponse {
	
	@JsonProperty("responseName")
	@Nullable
	public String responseName = null;
	
	@JsonProperty("data")
	public List<DriverProfile> data = new ArrayList<DriverProfile>();
	
	@JsonProperty("success")
	@Nullable
	public Boolean success = null;
	
	@JsonProperty("errorData")
	@Nullable
	public DriverApiExceptionModel errorData = null;
}

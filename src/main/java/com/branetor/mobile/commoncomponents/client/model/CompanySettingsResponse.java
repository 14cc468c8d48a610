/*
 * Response envelope returning a list of CompanySettings under "data", together with optional
 * paging, a response name, a success flag and DriverApiExceptionModel error details.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class CompanySettingsResponse extends DriverApiResponse {
	@JsonProperty("responseName")
	@Nullable
	public String responseName = null;
	
	@JsonProperty("page")
	@Nullable
	public Page page = null;
	
	/**
	 * When the JSON omits "data", this stays an empty list rather than null.
	 */
	@JsonProperty("data")
	public List<CompanySettings> data = new ArrayList<CompanySettings>();
	
	@JsonProperty("success")
	@Nullable
	public Boolean success = null;
	
	@JsonProperty("errorData")
	@Nullable
	public DriverApiExceptionModel errorData = null;
}

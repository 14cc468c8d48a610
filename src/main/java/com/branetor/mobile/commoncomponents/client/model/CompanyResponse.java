/*
 * Response envelope for a single Company. "data" holds the company, "page" optional paging,
 * "success" the outcome and "errorData" a DriverApiExceptionModel, and each stays null when the
 * JSON omits it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CompanyResponse extends DriverApiResponse {
	
	@JsonProperty("responseName")
	@Nullable
	public String responseName = null;
	
	@JsonProperty("page")
	@Nullable
	public Page page = null;
	
	@JsonProperty("data")
	@Nullable
	public Company data = null;
	
	@JsonProperty("success")
	@Nullable
	public Boolean success = null;
	
	@JsonProperty("errorData")
	@Nullable
	public DriverApiExceptionModel errorData = null;
}

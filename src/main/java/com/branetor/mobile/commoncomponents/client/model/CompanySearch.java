/*
 * Search criteria for finding a company by customer number, by the nra value or by the driver
 * coordinator email. Each criterion is a nullable string that stays null when unused.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CompanySearch extends ModelObject {
	
	@JsonProperty("customerNumber")
	@Nullable
	public String customerNumber = null;
	
	@JsonProperty("nra")
	@Nullable
	public String nra = null;
	
	@JsonProperty("driverCoordinatorEmail")
	@Nullable
	public String driverCoordinatorEmail = null;
}

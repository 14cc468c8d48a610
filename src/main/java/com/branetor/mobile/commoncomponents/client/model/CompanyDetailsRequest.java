/*
 * Request body carrying a company's editable details: its name, primary phone number and a
 * structured Address. All three are nullable and stay null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CompanyDetailsRequest extends ModelObject {
	@JsonProperty("name")
	@Nullable
	public String name = null;
	
	@JsonProperty("primaryPhoneNumber")
	@Nullable
	public String primaryPhoneNumber = null;
	
	@JsonProperty("address")
	@Nullable
	public Address address = null;
}

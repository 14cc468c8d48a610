/*
 * Groups the customer numbers that belong to one company, alongside a Long company id and a
 * business type held as a plain string.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class CompanyCustomerNumbers extends ModelObject {
	@JsonProperty("companyId")
	@Nullable
	public Long companyId = null;
	
	@JsonProperty("businessType")
	@Nullable
	public String businessType = null;
	
	/**
	 * Defaults to an empty list, so a payload without this key leaves no numbers rather than null.
	 */
	@JsonProperty("customerNumbers")
	public List<String> customerNumbers = new ArrayList<String>();
}

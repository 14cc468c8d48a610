/*
 * Request body for creating a company. It bundles the company id, name, phone and Address, a list
 * of CustomerNumber entries, a BusinessTypeEnum, and a DriverRegistration under driverAdmin. Only
 * customerNumbers starts non-null, as an empty list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class CreateCompanyRequest extends ModelObject {
	@JsonProperty("companyId")
	@Nullable
	public String companyId = null;
	
	@JsonProperty("name")
	@Nullable
	public String name = null;
	
	@JsonProperty("businessType")
	@Nullable
	public BusinessTypeEnum businessType = null;
	
	/**
	 * Typed as String rather than Boolean, so callers set this flag as text.
	 */
	@JsonProperty("driverAppEnabled")
	@Nullable
	public String driverAppEnabled = null;
	
	@JsonProperty("primaryPhoneNumber")
	@Nullable
	public String primaryPhoneNumber = null;
	
	@JsonProperty("address")
	@Nullable
	public Address address = null;
	
	@JsonProperty("customerNumbers")
	public List<CustomerNumber> customerNumbers = new ArrayList<CustomerNumber>();
	
	@JsonProperty("driverAdmin")
	@Nullable
	public DriverRegistration driverAdmin = null;
	
	/**
	 * Business types accepted for the new company. Jackson writes the constant name, so COMMERCIAL
	 * goes out as "COMMERCIAL" in the request.
	 */
	public enum BusinessTypeEnum {
		
		LEASE,
		
		COMMERCIAL,
		
		NRA,
		
		RENTAL
	}
}

/*
 * Request body for reporting an incident on a vehicle. It identifies the vehicle through
 * unitNumber, otherUnitNumber or nonContractUnitNumber with make, model and year. It locates the
 * incident by address, city, state and coordinates, names the driver with a phone number, and
 * lists Complaint entries.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class CreateIncidentRequest extends ModelObject {
	@JsonProperty("accountCode")
	@Nullable
	public String accountCode = null;
	
	@JsonProperty("address")
	@Nullable
	public String address = null;
	
	@JsonProperty("city")
	@Nullable
	public String city = null;
	
	/**
	 * Starts empty, so complaints can be added with complaints.add without first creating the
	 * list.
	 */
	@JsonProperty("complaints")
	public List<Complaint> complaints = new ArrayList<Complaint>();
	
	@JsonProperty("driverName")
	@Nullable
	public String driverName = null;
	
	@JsonProperty("driverPhone")
	@Nullable
	public String driverPhone = null;
	
	/**
	 * Coordinates are Double here, while CreateMobileIncidentRequest uses BigDecimal for the same
	 * keys, so copying between the two needs a type conversion.
	 */
	@JsonProperty("latitude")
	@Nullable
	public Double latitude = null;
	
	@JsonProperty("longitude")
	@Nullable
	public Double longitude = null;
	
	@JsonProperty("make")
	@Nullable
	public String make = null;
	
	@JsonProperty("model")
	@Nullable
	public String model = null;
	
	@JsonProperty("nonContractUnitNumber")
	@Nullable
	public String nonContractUnitNumber = null;
	
	@JsonProperty("otherUnitNumber")
	@Nullable
	public String otherUnitNumber = null;
	
	@JsonProperty("state")
	@Nullable
	public String state = null;
	
	@JsonProperty("unitNumber")
	@Nullable
	public String unitNumber = null;
	
	/**
	 * An Integer, unlike the string fields around it, so a non-numeric year in the JSON fails to
	 * deserialize.
	 */
	@JsonProperty("year")
	@Nullable
	public Integer year = null;
}

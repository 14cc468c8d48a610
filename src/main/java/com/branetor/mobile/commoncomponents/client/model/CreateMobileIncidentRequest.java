/*
 * Request body for reporting an incident that covers several vehicles at once through a list of
 * VehicleIncident units. It carries the driver's name both as one driverName and as firstName and
 * lastName, plus the company, the location and escalation settings. Unlike CreateIncidentRequest,
 * it holds no complaints list of its own.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@ApiModel
public class CreateMobileIncidentRequest extends ModelObject {
	/**
	 * Defaults to an empty list, so an incident can be built by adding units one at a time.
	 */
	@JsonProperty("units")
	public List<VehicleIncident> units = new ArrayList<VehicleIncident>();
	
	@JsonProperty("driverName")
	@Nullable
	public String driverName = null;
	
	@JsonProperty("firstName")
	@Nullable
	public String firstName = null;
	
	@JsonProperty("lastName")
	@Nullable
	public String lastName = null;
	
	@JsonProperty("driverPhone")
	@Nullable
	public String driverPhone = null;
	
	@JsonProperty("companyName")
	@Nullable
	public String companyName = null;
	
	@JsonProperty("city")
	@Nullable
	public String city = null;
	
	@JsonProperty("state")
	@Nullable
	public String state = null;
	
	@JsonProperty("address")
	@Nullable
	public String address = null;
	
	@JsonProperty("accountCode")
	@Nullable
	public String accountCode = null;
	
	/**
	 * BigDecimal keeps the coordinates exactly as written in the JSON, without the rounding a
	 * Double can introduce.
	 */
	@JsonProperty("latitude")
	@Nullable
	public BigDecimal latitude = null;
	
	@JsonProperty("longitude")
	@Nullable
	public BigDecimal longitude = null;
	
	/**
	 * The escalate flag and escalationMinutes are separate nullable fields, and nothing in this
	 * class links the minutes to the flag.
	 */
	@JsonProperty("escalate")
	@Nullable
	public Boolean escalate = null;
	
	@JsonProperty("escalationMinutes")
	@Nullable
	public Integer escalationMinutes = null;
	
	@JsonProperty("enteredOn")
	@Nullable
	public Long enteredOn = null;
	
	/**
	 * A Long here, whereas both incident response classes return waitTimeMins as an Integer.
	 */
	@JsonProperty("waitTimeMins")
	@Nullable
	public Long waitTimeMins = null;
	
	@JsonProperty("addressDisplay")
	@Nullable
	public String addressDisplay = null;
}

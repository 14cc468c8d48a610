/*
 * A country record with its code, value, state, corp, currency code and an apiPrefix string, plus
 * the unit used for distances.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Country extends ModelObject {
	@JsonProperty("apiPrefix")
	@Nullable
	public String apiPrefix = null;
	
	@JsonProperty("code")
	@Nullable
	public String code = null;
	
	@JsonProperty("corp")
	@Nullable
	public String corp = null;
	
	@JsonProperty("currencyCode")
	@Nullable
	public String currencyCode = null;
	
	@JsonProperty("distanceMeasureUnit")
	@Nullable
	public DistanceMeasureUnitEnum distanceMeasureUnit = null;
	
	@JsonProperty("state")
	@Nullable
	public String state = null;
	
	@JsonProperty("value")
	@Nullable
	public String value = null;
	
	/**
	 * Only MILES and KILOMETERS are accepted. Jackson matches the JSON text to these names
	 * exactly, so by default a lowercase or other unit string fails to read.
	 */
	public enum DistanceMeasureUnitEnum {
		
		MILES,
		
		KILOMETERS
	}
}

/*
 * A single configuration entry held as a pair of name and value strings.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * The description is the literal text "null", not a missing value.
 */
@ApiModel(description = "null")
public class ConfigDetails extends ModelObject {
	@JsonProperty("name")
	@Nullable
	public String name = null;
	
	@JsonProperty("value")
	@Nullable
	public String value = null;
}

/*
 * A customer identified by its customer number string and its name. Company and CustomerDetails
 * both hold Customer objects.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Customer extends ModelObject {
	@JsonProperty("customerNumber")
	@Nullable
	public String customerNumber = null;
	
	@JsonProperty("name")
	@Nullable
	public String name = null;
}

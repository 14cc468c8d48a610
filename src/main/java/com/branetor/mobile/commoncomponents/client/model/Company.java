/*
 * Describes a company by its Integer id and name, together with the customers under it; each field
 * is bound to the JSON key of the same name.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class Company extends ModelObject {
	/**
	 * Starts as an empty list, so callers can iterate it without a null check when the JSON has no
	 * "customers" key.
	 */
	@JsonProperty("customers")
	public List<Customer> customers = new ArrayList<Customer>();
	
	@JsonProperty("id")
	@Nullable
	public Integer id = null;
	
	@JsonProperty("name")
	@Nullable
	public String name = null;
}

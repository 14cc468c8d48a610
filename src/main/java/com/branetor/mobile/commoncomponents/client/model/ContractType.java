/*
 * One contract type identified by a string id, with a description and the category and subcategory
 * it falls under.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ContractType extends ModelObject {
	@JsonProperty("category")
	@Nullable
	public String category = null;
	
	@JsonProperty("description")
	@Nullable
	public String description = null;
	
	@JsonProperty("id")
	@Nullable
	public String id = null;
	
	@JsonProperty("subCategory")
	@Nullable
	public String subCategory = null;
}

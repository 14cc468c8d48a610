/*
 * Groups subcategory names under one contract category, the same shape as ComplaintCategory. The
 * subCategories list starts empty rather than null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class ContractTypeAggregator extends ModelObject {
	@JsonProperty("category")
	@Nullable
	public String category = null;
	
	@JsonProperty("subCategories")
	public List<String> subCategories = new ArrayList<String>();
}

/*
 * Summary of a company: its GroupSetup and a nullable isComplex flag.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "Company summary info")
public class CompanySummaryInfo extends ModelObject {
	/**
	 * The JSON key is the capitalized "GroupSetup" while the field is groupSetup, so this
	 * annotation is what makes them match.
	 */
	@JsonProperty("GroupSetup")
	@Nullable
	public GroupSetup groupSetup = null;
	
	@JsonProperty("isComplex")
	@Nullable
	public Boolean isComplex = null;
}

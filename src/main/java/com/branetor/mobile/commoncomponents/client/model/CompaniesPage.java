/*
 * Holds one page of companies, mapped by Jackson from the "companies" and "paging" JSON keys. The
 * paging details use the key "paging", while the response envelopes use "page".
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class CompaniesPage extends ModelObject {
	@JsonProperty("companies")
	public List<Company> companies = new ArrayList<Company>();
	
	@JsonProperty("paging")
	@Nullable
	public Page paging = null;
}

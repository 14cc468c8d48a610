/*
 * A monetary amount as a Double with its currency code string. Both are null until set, so a
 * missing amount stays distinct from zero.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CurrencyAmount extends ModelObject {
	@JsonProperty("amount")
	@Nullable
	public Double amount = null;
	
	@JsonProperty("currencyCode")
	@Nullable
	public String currencyCode = null;
}

/*
 * Contact details: a full name, email and phone, plus a free-text field under the "text" key. All
 * four are strings and null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Contact extends ModelObject {
	@JsonProperty("fullName")
	@Nullable
	public String fullName = null;
	
	@JsonProperty("email")
	@Nullable
	public String email = null;
	
	@JsonProperty("phone")
	@Nullable
	public String phone = null;
	
	@JsonProperty("text")
	@Nullable
	public String text = null;
}

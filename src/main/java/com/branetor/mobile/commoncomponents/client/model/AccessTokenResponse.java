/*
 * Jackson data holder for a token response whose snake_case JSON keys map to camelCase fields
 * through @JsonProperty. The token type is a one-value enum, and the fluent tokenType setter
 * returns this so calls can be chained.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

public class AccessTokenResponse extends ModelObject {

	/** Gets or Sets tokenType */
	public enum TokenTypeEnum {

		/**
		 * Jackson matches the JSON string "bearer" to this constant through the annotation, not
		 * through the constant name.
		 */
		@JsonProperty("bearer")
		BEARER("bearer");

		public String value;

		TokenTypeEnum(String v) {
			value = v;
		}

		@Override
		public String toString() {
			// String.valueOf turns a null value into the text "null" instead of throwing.
			return String.valueOf(value);
		}
	}

	@JsonProperty("token_type")
	@ApiModelProperty(example = "null", required = true, value = "")
	public TokenTypeEnum tokenType = null;
	@JsonProperty("access_token")
	@ApiModelProperty(example = "null", required = true, value = "")
	public String accessToken = null;
	/**
	 * expiresIn is a boxed Integer, so a missing key leaves null rather than zero.
	 */
	@JsonProperty("expires_in")
	@ApiModelProperty(example = "null", required = true, value = "")
	public Integer expiresIn = null;
	@JsonProperty("scope")
	@ApiModelProperty(example = "null", value = "")
	public String scope = null;
	@JsonProperty("refresh_token")
	@ApiModelProperty(example = "null", value = "")
	public String refreshToken = null;

	public AccessTokenResponse tokenType(TokenTypeEnum tokenType) {
		this.tokenType = tokenType;
		return this;
	}

}

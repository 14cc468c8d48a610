/*
 * One named company setting: an id, name and value, all held as strings, plus a SettingTypeEnum
 * classifying the setting.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CompanySettings extends ModelObject {
	@JsonProperty("settingId")
	@Nullable
	public String settingId = null;
	
	@JsonProperty("settingName")
	@Nullable
	public String settingName = null;
	
	@JsonProperty("settingValue")
	@Nullable
	public String settingValue = null;
	
	@JsonProperty("settingType")
	@Nullable
	public SettingTypeEnum settingType = null;

	/**
	 * Jackson matches the JSON text to these constant names, so by default any other type string
	 * fails to deserialize.
	 */
	public enum SettingTypeEnum {
		
		DRIVER,
		
		COMPANY,
		
		BATCH,
		
		APP,
		
		UI,
		
		OTHER,
		
		HOMETERMINAL,
		
		CUSTOMERNUMBER
	}
}

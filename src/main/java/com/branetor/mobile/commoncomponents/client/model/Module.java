/*
 * Holds one module entry bound to JSON by Jackson, with every field null until the payload
 * supplies it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Module extends ModelObject {

    @JsonProperty("applicationId")
    @Nullable public Integer applicationId = null;

    @JsonProperty("moduleId")
    @Nullable public Integer moduleId = null;

    @JsonProperty("moduleName")
    @Nullable public String moduleName = null;

    @JsonProperty("moduleDescription")
    @Nullable public String moduleDescription = null;

    @JsonProperty("moduleDisplayName")
    @Nullable public String moduleDisplayName = null;

    @JsonProperty("defaultFlag")
    @Nullable public Boolean defaultFlag = null;

    /**
     * displayOrder is boxed, so sorting on it must handle null before comparing.
     */
    @JsonProperty("displayOrder")
    @Nullable public Integer displayOrder = null;

    @JsonProperty("url")
    @Nullable public String url = null;

    @JsonProperty("linkType")
    @Nullable public String linkType = null;

    /**
     * enable is a String, not a Boolean like defaultFlag, so it is compared as text rather than
     * unboxed.
     */
    @JsonProperty("enable")
    @Nullable public String enable = null;

    @JsonProperty("moduleAppId")
    @Nullable public Integer moduleAppId = null;
}

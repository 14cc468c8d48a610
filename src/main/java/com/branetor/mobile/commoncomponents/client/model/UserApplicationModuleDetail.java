/*
 * Describes one application module entry for a user, read from and written to JSON through the
 * keys in its JsonProperty annotations; every field is nullable and starts as null, so an absent
 * key leaves it null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UserApplicationModuleDetail extends ModelObject {

    @JsonProperty("applicationId")
    @Nullable
    public Integer applicationId = null;

    @JsonProperty("defaultFlag")
    @Nullable
    public Boolean defaultFlag = null;

    @JsonProperty("displayOrder")
    @Nullable
    public Integer displayOrder = null;

    /**
     * Kinds of link a module can carry; Jackson by default matches these by constant name, so
     * renaming one changes the JSON value it accepts or writes.
     */
    public enum LinkTypeEnum {
        INVOICE,

        FOR_REFUEL,

        REPORTING
    }

    @JsonProperty("linkType")
    @Nullable
    public LinkTypeEnum linkType = null;

    @JsonProperty("moduleDescription")
    @Nullable
    public String moduleDescription = null;

    @JsonProperty("moduleDisplayName")
    @Nullable
    public String moduleDisplayName = null;

    @JsonProperty("moduleId")
    @Nullable
    public Integer moduleId = null;

    @JsonProperty("moduleName")
    @Nullable
    public String moduleName = null;

    @JsonProperty("url")
    @Nullable
    public String url = null;
}

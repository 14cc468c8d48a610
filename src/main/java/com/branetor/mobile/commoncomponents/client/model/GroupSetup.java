/*
 * Binds the company group setup summary as three nullable fields, each mapped to the JSON key in
 * its annotation.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(
    description = "Company group setup summary info"
)
public class GroupSetup extends ModelObject {
    
    @JsonProperty("allAccessGroupId")
    public @Nullable Integer allAccessGroupId = null;
    
    @JsonProperty("configuredGroupTypeId")
    public @Nullable Integer configuredGroupTypeId = null;
    
    /**
     * Boxed Boolean, so null means the key was absent, which is distinct from false.
     */
    @JsonProperty("isCompleted")
    public @Nullable Boolean isCompleted = null;
    
}

/*
 * Jackson-bound data holder for one group sent by the service. Each public field maps to the JSON
 * key named in its annotation. Every field starts as null, so a key missing from the payload stays
 * null instead of taking a default.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class GroupDetails extends ModelObject {
    
    @JsonProperty("accountsCount")
    public @Nullable Integer accountsCount = null;
    
    @JsonProperty("active")
    public @Nullable Boolean active = null;
    
    @JsonProperty("customName")
    public @Nullable String customName = null;
    
    @JsonProperty("groupingKey")
    public @Nullable String groupingKey = null;
    
    @JsonProperty("id")
    public @Nullable Integer id = null;
    
    /**
     * Typed as java.util.Date, so Jackson converts the date during binding instead of leaving a
     * raw string or number.
     */
    @JsonProperty("modified")
    public @Nullable Date modified = null;
    
    @JsonProperty("name")
    public @Nullable String name = null;
    
    @JsonProperty("secGroupingCriterionName")
    public @Nullable String secGroupingCriterionName = null;
    
    @JsonProperty("secGroupingKey")
    public @Nullable String secGroupingKey = null;
    
    @JsonProperty("structuredGroupingCriterion")
    public @Nullable Object structuredGroupingCriterion = null;
    
    @JsonProperty("unitsCount")
    public @Nullable Integer unitsCount = null;
    
    @JsonProperty("usersCount")
    public @Nullable Integer usersCount = null;
    
}

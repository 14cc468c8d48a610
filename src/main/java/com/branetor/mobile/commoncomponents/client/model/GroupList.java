/*
 * Carries a group type together with its groups and customer-to-group links for JSON binding. The
 * scalar fields start null and both lists start empty.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class GroupList extends ModelObject {
    
    /**
     * Starts as an empty list, so callers can iterate without a null check when the key is absent.
     */
    @JsonProperty("customerToGroups")
    public List<CustomerToGroupDetails> customerToGroups = new ArrayList<>();
    
    @JsonProperty("groupTypeId")
    public @Nullable Integer groupTypeId = null;
    
    @JsonProperty("groupTypeName")
    public @Nullable String groupTypeName = null;
    
    @JsonProperty("groupingFieldName")
    public @Nullable String groupingFieldName = null;
    
    @JsonProperty("groups")
    public List<GroupDetails> groups = new ArrayList<>();
    
}

/*
 * Request body pairing numeric group ids with string user ids. Both lists start empty, so an
 * unfilled request holds empty lists instead of nulls.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class GroupsToUsersRequest extends ModelObject {
    
    @JsonProperty("groupIds")
    public List<Integer> groupIds = new ArrayList<>();
    
    @JsonProperty("userIds")
    public List<String> userIds = new ArrayList<>();
    
}

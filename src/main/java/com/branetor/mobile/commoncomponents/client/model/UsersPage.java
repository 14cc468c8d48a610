/*
 * One page of user details together with its paging data; paging may be null, while users starts
 * as an empty list when its key is missing.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class UsersPage extends ModelObject {

    @JsonProperty("paging")
    @Nullable
    public Page paging = null;

    @JsonProperty("users")
    public List<UserDetails> users = new ArrayList<UserDetails>();
}

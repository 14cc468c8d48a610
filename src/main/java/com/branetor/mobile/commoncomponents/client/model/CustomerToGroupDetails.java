/*
 * Pairs a Customer with a list of GroupDetails; groups starts as an empty list and customer starts
 * as null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "")
public class CustomerToGroupDetails extends ModelObject {

    @Nullable
    @JsonProperty("customer")
    public Customer customer = null;

    @JsonProperty("groups")
    public List<GroupDetails> groups = new ArrayList<>();
}

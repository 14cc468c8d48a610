/*
 * Collects the scope groups of one group type, naming the type and its grouping field; it is
 * mapped with Gson's @SerializedName, not Jackson.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class ScopeGroups {
    public int groupTypeId;
    public String groupTypeName;
    public String groupingFieldName;
    @SerializedName("groups")
    public List<ScopeGroup> groups;
}

/*
 * Describes a supplier by name, number, location, rating and type, read from JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Supplier extends ModelObject {
    @JsonProperty
    @Nullable
    public String city;
    @JsonProperty
    @Nullable
    public String comments;
    @JsonProperty
    @Nullable
    public String name;
    @JsonProperty
    @Nullable
    public String number;
    @JsonProperty
    @Nullable
    public String rating;
    @JsonProperty
    @Nullable
    public String serviceType;
    @JsonProperty
    @Nullable
    public String state;
    @JsonProperty
    @Nullable
    public String supplierType;
}

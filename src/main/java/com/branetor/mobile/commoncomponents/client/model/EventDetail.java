/*
 * Holds one name and value string pair, with no defaults or nullability annotations.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EventDetail {
    @JsonProperty("name")
    public String name;

    @JsonProperty("value")
    public String value;
}

/*
 * Accepts a JSON object with any keys: Jackson passes each unmatched property to the any-setter,
 * whose empty body stores nothing.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonAnySetter;

/**
 * DriverEvemtErrorModel
 */
public class DriverEvemtErrorModel extends ModelObject {
    @JsonAnySetter
    public void setDynamicProperty(String key, Object value) {

    }
}

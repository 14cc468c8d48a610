/*
 * Pairs an ordinal position with an ASC or DESC direction, both null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Order extends ModelObject {

    /**
     * Jackson uses the constant names ASC and DESC as the JSON values.
     */
    public enum DirectionEnum {
        ASC, 
        DESC, 
    }

    @JsonProperty("ordinalPosition")
    @Nullable public Integer ordinalPosition = null;

    @JsonProperty("direction")
    @Nullable public DirectionEnum direction = null;
}

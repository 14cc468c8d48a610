/*
 * Describes paging metadata for a list result: page number, page size, total items and total
 * pages, all boxed and null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Page extends ModelObject {

    /**
     * Nothing here keeps totalPages consistent with totalItems and pageSize; the values are used
     * as sent.
     */
    @JsonProperty("pageNumber")
    @Nullable public Integer pageNumber = null;

    @JsonProperty("pageSize")
    @Nullable public Integer pageSize = null;

    @JsonProperty("totalItems")
    @Nullable public Integer totalItems = null;

    @JsonProperty("totalPages")
    @Nullable public Integer totalPages = null;
}

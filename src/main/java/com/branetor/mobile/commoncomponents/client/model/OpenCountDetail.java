/*
 * Carries an open count and a closed count as boxed integers, either of which may be null when the
 * payload omits it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class OpenCountDetail extends ModelObject {

    @JsonProperty("closedCount")
    @Nullable public Integer closedCount = null;

    @JsonProperty("openCount")
    @Nullable public Integer openCount = null;
}

/*
 * Jackson-mapped KPI category with a nullable name and its sub-categories; the sub-category list
 * starts empty, so a missing JSON key leaves an empty list rather than null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * KpiCategory
 */

@ApiModel
public class KpiCategory extends ModelObject {

    @JsonProperty("name")
    @Nullable
    public String name = null;

    @JsonProperty("subCategories")
    public List<KpiSubCategory> subCategories = new ArrayList<>();
}

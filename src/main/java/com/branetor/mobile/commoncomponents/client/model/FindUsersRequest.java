/*
 * Holds optional query strings for a user search by company name, first name, last name and user
 * id, each null unless set; ExtendedSearch uses StringOperation criteria instead.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FindUsersRequest extends ModelObject {
    @JsonProperty("companyNameQuery")
    @Nullable public String companyNameQuery = null;

    @JsonProperty("firstNameQuery")
    @Nullable public String firstNameQuery = null;

    @JsonProperty("lastNameQuery")
    @Nullable public String lastNameQuery = null;

    @JsonProperty("userIdQuery")
    @Nullable public String userIdQuery = null;

}

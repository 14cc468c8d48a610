/*
 * Gathers optional StringOperation criteria for a user search by email, given name, surname, user
 * name and default customer number, each null unless set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ExtendedSearch extends ModelObject {
    @JsonProperty("email")
    @Nullable
    public StringOperation email = null;

    @JsonProperty("givenName")
    @Nullable
    public StringOperation givenName = null;

    @JsonProperty("surName")
    @Nullable
    public StringOperation surName = null;

    @JsonProperty("userName")
    @Nullable
    public StringOperation userName = null;

    @JsonProperty("defaultCustomerNumber")
    @Nullable
    public StringOperation defaultCustomerNumber = null;

}

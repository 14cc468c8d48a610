/*
 * Carries a user name together with an old password, a new password and its retyped copy. All four
 * are nullable strings, and this class does not check that the two new values agree.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class ChangeTempPasswordRequest   extends ModelObject {

    @JsonProperty("userName")
    @Nullable
    public String userName = null;

    @JsonProperty("oldPassword")
    @Nullable
    public String oldPassword = null;

    @JsonProperty("password")
    @Nullable
    public String password = null;

    @JsonProperty("retypePassword")
    @Nullable
    public String retypePassword = null;
    
}

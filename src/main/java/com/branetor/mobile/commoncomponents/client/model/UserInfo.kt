/*
 * Holds a user name, read from and written to JSON as userName.
 */
package com.branetor.mobile.commoncomponents.client.model

import com.fasterxml.jackson.annotation.JsonProperty

data class UserInfo (
    @JsonProperty("userName")
    val userName: String
): ModelObject()

/*
 * Describes one change to notification settings: an action from ActionEnum together with a method
 * id, a type id and a prime number, all null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class NotificationUpdateInfo extends ModelObject {

    /**
     * Jackson writes and reads these by constant name, so renaming one changes the JSON value.
     */
    public enum ActionEnum {
        TURN_OFF_ALL, 
        SET_REMAINING, 
        SET_ALL, 
    }

    @JsonProperty("action")
    @Nullable public ActionEnum action = null;

    @JsonProperty("methodId")
    @Nullable public Integer methodId = null;

    @JsonProperty("notificationTypeId")
    @Nullable public Integer notificationTypeId = null;

    @JsonProperty("primeNumber")
    @Nullable public String primeNumber = null;
}

/*
 * Records, per user name, whether a tooltip was shown.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TooltipSavedByUser extends ModelObject {
    /**
     * A primitive boolean, so it defaults to false when unset.
     */
    @JsonProperty("isTooltipShown")
    public boolean isTooltipShown;

    @JsonProperty("userName")
    public String userName;
}

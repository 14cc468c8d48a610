/*
 * Holds counts of completed repairs and on-time completion, plus a pmCurrency state limited to the
 * three PmCurrencyEnum constants.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class PmMetrics extends ModelObject {

    public enum PmCurrencyEnum {
        CURRENT, 
        NOT_CURRENT, 
        PENDING_RESCHEDULE, 
    }

    @JsonProperty("totalCompletedRepairs")
    @Nullable public Integer totalCompletedRepairs = null;

    /**
     * onTimeCompletion is a boxed Integer with no range check here.
     */
    @JsonProperty("onTimeCompletion")
    @Nullable public Integer onTimeCompletion = null;

    @JsonProperty("pmCurrency")
    @Nullable public PmCurrencyEnum pmCurrency = null;
}

/*
 * Reports a validation outcome as one status enum plus a list of ValidationError entries.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FMCSAResponse extends ModelObject {
    @JsonProperty("validationStatus")
    @Nullable public ValidationStatusEnum validationStatus = null;

    /**
     * Constants use mixed case, so incoming status strings are matched against these exact names,
     * such as Valid or NotValidated.
     */
    public enum ValidationStatusEnum {
        Valid,
        Error,
        Warning,
        Information,
        NotValidated
    }

    /**
     * Empty by default, so a reply without errors still gives a list.
     */
    @JsonProperty("validationErrors")
    public List<ValidationError> validationErrors = new ArrayList<>();

}

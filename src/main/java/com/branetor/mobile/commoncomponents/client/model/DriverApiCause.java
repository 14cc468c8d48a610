/*
 * Gathers error lists, keyed by arbitrary field names, from an error cause object into one map.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.core.type.TypeReference;
import com.branetor.mobile.commoncomponents.singletons.Mapper;

import java.util.HashMap;
import java.util.List;

public class DriverApiCause {

    @Nullable
    public HashMap<String, List<DriverErrorModel>> causes = new HashMap<>();

    public DriverApiCause() {
    }

    /**
     * Jackson calls this for each key that has no matching property. Only list values are kept,
     * converted through Mapper.get() into DriverErrorModel lists, and a repeated key keeps the
     * later list. Example: vin holding two items plus code holding 1 yields one entry, vin, with
     * two models.
     */
    @JsonAnySetter
    public void setDynamicProperty(String name, Object value) {
        if (value instanceof List) {
            List<DriverErrorModel> list = Mapper.get().convertValue(value,
                    new TypeReference<List<DriverErrorModel>>() {
                    });
            causes.put(name, list);
        }
    }
}

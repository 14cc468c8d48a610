package com.branetor.mobile.commoncomponents.client.model;

import com.branetor.mobile.commoncomponents.singletons.Mapper;
import com.branetor.mobile.commoncomponents.util.UnexpectedException;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.Serializable;

/**
 * Base of the REST models. RulesValidator and NullReplacer only walk into instances of it; it is
 * Serializable because models travel as intent extras. Its text form is its JSON, which is how the
 * app stores a model (the preferences keep model.toString() and read it back with the Mapper).
 */
public class ModelObject implements Serializable {

    @Override
    public String toString() {
        try {
            return Mapper.get().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new UnexpectedException(e);
        }
    }
}

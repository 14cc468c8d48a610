/*
 * Reads a State either as a full JSON object or, when that attempt throws, as a bare string used
 * as its code, with value set to an empty string.
 */
package com.branetor.mobile.commoncomponents.client.validation;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.branetor.mobile.commoncomponents.client.model.State;

import java.io.IOException;

public class StateDeserializer extends JsonDeserializer<State> {
  @Override
  public State deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
    try {
      return p.readValueAs(State.class);
    } catch (IOException e) {
      String stateCode = p.readValueAs(String.class);
      State state = new State();
      state.code = stateCode;
      // The fallback gives value an empty string rather than null.
      state.value = "";
      return state;
    }
  }
}

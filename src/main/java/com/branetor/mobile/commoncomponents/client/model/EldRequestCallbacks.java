/*
 * Wraps a list of EldRequestCallback entries under the callbacks key. The list starts empty, so a
 * body without the key yields no callbacks.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class EldRequestCallbacks  extends ModelObject{

    @JsonProperty("callbacks")
    public List<EldRequestCallback> callbacks = new ArrayList<>();

}

/*
 * Wraps a firmware download link for JSON. Jackson names it downloadUrl, in lower case, unlike the
 * DownloadUrl key of the response.
 */
package com.branetor.eldmain.data.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.branetor.mobile.commoncomponents.client.model.ModelObject;
import io.swagger.annotations.ApiModel;

@ApiModel
public class PrilarioFirmwareDownloadRequest extends ModelObject {

    @JsonProperty("downloadUrl")
    public String link;

    public PrilarioFirmwareDownloadRequest(String link) {
        this.link = link;
    }
}

/*
 * Gson request body holding a channel id with the device profile and feature maps, written under
 * the capitalized keys of SerializedName. The constructor keeps the caller's map references as
 * given, without copying.
 */
package com.mivilin.rescuesdk.internal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** Body of a channel session request by channel id. */
public class InitChannelIdRequest {

    @SerializedName("ChannelId")
    final String channelId;
    /**
     * Each map becomes a nested JSON object whose values are all strings.
     */
    @SerializedName("DeviceProfile")
    final Map<String, String> deviceProfile;
    @SerializedName("Features")
    final Map<String, String> features;

    public InitChannelIdRequest(String channelId, Map<String, String> deviceProfile, Map<String, String> features) {
        this.channelId = channelId;
        this.deviceProfile = deviceProfile;
        this.features = features;
    }
}

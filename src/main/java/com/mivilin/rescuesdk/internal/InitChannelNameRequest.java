/*
 * Gson request body naming a channel by name and company id, plus the device profile and feature
 * maps, under capitalized SerializedName keys. The fields are final, and the maps are kept as the
 * caller's own references.
 */
package com.mivilin.rescuesdk.internal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** Body of a channel session request by channel name and company id. */
public class InitChannelNameRequest {

    @SerializedName("ChannelName")
    final String channelName;
    @SerializedName("CompanyId")
    final String companyId;
    @SerializedName("DeviceProfile")
    final Map<String, String> deviceProfile;
    @SerializedName("Features")
    final Map<String, String> features;

    /**
     * The first two arguments are both Strings, name before company id, so swapping them still
     * compiles but sends wrong values.
     */
    public InitChannelNameRequest(String channelName, String companyId, Map<String, String> deviceProfile, Map<String, String> features) {
        this.channelName = channelName;
        this.companyId = companyId;
        this.deviceProfile = deviceProfile;
        this.features = features;
    }
}

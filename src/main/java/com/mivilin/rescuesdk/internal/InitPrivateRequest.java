/*
 * Gson request body carrying a PIN code with the device profile and feature maps, under
 * capitalized SerializedName keys; the maps are stored as the caller's own references.
 */
package com.mivilin.rescuesdk.internal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** Body of a private (PIN code) session request. */
public class InitPrivateRequest {

    /**
     * The PIN is a String, so leading zeros survive into the JSON.
     */
    @SerializedName("PinCode")
    final String pinCode;
    @SerializedName("DeviceProfile")
    final Map<String, String> deviceProfile;
    @SerializedName("Features")
    final Map<String, String> features;

    public InitPrivateRequest(String pinCode, Map<String, String> deviceProfile, Map<String, String> features) {
        this.pinCode = pinCode;
        this.deviceProfile = deviceProfile;
        this.features = features;
    }
}

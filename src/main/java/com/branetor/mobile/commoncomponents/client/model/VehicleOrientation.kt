/*
 * Parcelable, Jackson-mapped groups of videos under a group name, where each video pairs a name
 * with its location, so groups can travel between Android components.
 */
package com.branetor.mobile.commoncomponents.client.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
class VehicleOrientation(
    @JsonProperty("groupName")
    val groupName: String,
    @JsonProperty("videos")
    val videos: List<VehicleVideo>
) : Parcelable {
    @Parcelize
    data class VehicleVideo(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("location")
        val location: String
    ) : Parcelable
}

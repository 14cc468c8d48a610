/*
 * Carries a complaint name, a list of complaint strings and a free-text extra, built from JSON
 * through the Jackson creator or restored from a Parcel.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

class Complaint @JsonCreator constructor(@JsonProperty("name") val name: String?, @JsonProperty("complaints") val complaints: ArrayList<String>? = ArrayList(), @JsonProperty("extra") var extra: String? = null) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them (name, list, extra); changing one order
     * without the other corrupts the restored object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(complaints)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Complaint> {
        override fun createFromParcel(parcel: Parcel): Complaint {
            return Complaint(parcel)
        }

        override fun newArray(size: Int): Array<Complaint?> {
            return arrayOfNulls(size)
        }
    }
}

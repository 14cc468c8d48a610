/*
 * Parcelable value holding a provider's name, optional ETA and integer sort order.
 */
package com.branetor.mobile.roadside.progress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceProvider(
    val name: String,
    val eta: String?,
    val sortOrder: Int
) : Parcelable

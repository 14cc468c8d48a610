/*
 * Room table of favorite locations, keyed by caller-supplied location id.
 */
package com.branetor.mobile.commoncomponents.db.pojo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocationFavoriteData(@PrimaryKey(autoGenerate = false) var locationId: Int? = null)

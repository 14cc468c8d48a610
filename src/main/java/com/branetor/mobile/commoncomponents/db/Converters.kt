/*
 * Converts between nullable Date and nullable epoch-millisecond Long; null maps to null both ways.
 */
package com.branetor.mobile.commoncomponents.db

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room stores dates as epoch milliseconds.
 */
class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}

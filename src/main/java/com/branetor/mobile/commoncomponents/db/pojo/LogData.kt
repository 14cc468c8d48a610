/*
 * Room entity for one logged request, keeping method, URL, code, headers, body and response as
 * text alongside a time and a success flag.
 */
package com.branetor.mobile.commoncomponents.db.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity
data class LogData(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,  // the default will be null for database record creation
    @ColumnInfo(name = "method") val method: String,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "code") val code: String,
    @ColumnInfo(name = "time") val time: Date,
    @ColumnInfo(name = "headers") val headers: String,
    @ColumnInfo(name = "body") var body: String,
    @ColumnInfo(name = "success") var success: Boolean,
    @ColumnInfo(name = "response") var response: String
)

/*
 * Gives Room access to stored log records: inserts and clearing run synchronously on the calling
 * thread, while reads come paged newest first or observed by id.
 */
package com.branetor.mobile.commoncomponents.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.branetor.mobile.commoncomponents.db.pojo.LogData

@Dao
interface LogDao {

    @Insert
    fun insert(data: LogData)

    @Query("DELETE from LogData")
    fun deleteAll()

    @Query("SELECT * FROM LogData ORDER by time DESC")
    fun getAll(): DataSource.Factory<Int, LogData>

    @Query("SELECT * FROM LogData WHERE id = :id")
    fun getById(id: Long): LiveData<LogData>
}

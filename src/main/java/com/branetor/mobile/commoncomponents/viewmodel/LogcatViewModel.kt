/*
 * Exposes the stored log entries as a paged LiveData list and looks up single entries by id, both
 * through a repository built from the application.
 */
package com.branetor.mobile.commoncomponents.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.branetor.mobile.commoncomponents.db.pojo.LogData
import com.branetor.mobile.commoncomponents.db.repository.LogcatRepository
import com.branetor.mobile.commoncomponents.singletons.MyApplication

class LogcatViewModel(app: Application): AndroidViewModel(app) {

    /**
     * The cast throws if the application is not a MyApplication.
     */
    private val repo = LogcatRepository(app as MyApplication)
    /**
     * Pages are loaded 20 items at a time.
     */
    val logData: LiveData<PagedList<LogData>> = LivePagedListBuilder<Int, LogData>(repo.logData, 20).build()


    fun getLog(id: Long): LiveData<LogData> {
        return repo.getById(id)
    }
}

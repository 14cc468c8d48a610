package com.branetor.mobile.commoncomponents.db.repository

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import com.branetor.mobile.commoncomponents.db.dao.LogDao
import com.branetor.mobile.commoncomponents.db.pojo.LogData
import com.branetor.mobile.commoncomponents.singletons.MyApplication

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class LogcatRepository(app: MyApplication) {

    private val dao: LogDao = app.localDb.logDao()

    /**
     * Return paged [DataSource.Factory] of all logcat items
     *
     * @see LogDao.getAll
     */
    val logData = dao.getAll()

    /**
     * Return [LiveData] of single logcat item for detail screens
     *
     * @see LogDao.getById
     */
    fun getById(id: Long) = dao.getById(id)

    /**
     * Insert single logcat item
     *
     * @see LogDao.insert
     */
    fun insertLog(log: LogData) {
        // Fire-and-forget: the insert runs on the IO scheduler and this call returns before the
        // row is written.
        Observable.fromCallable { dao.insert(log) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Remove all records
     *
     * @see LogDao.deleteAll
     */
    fun clear() {
        // Same pattern as insertLog, so data may still be present right after this returns.
        Observable.fromCallable { dao.deleteAll() }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}

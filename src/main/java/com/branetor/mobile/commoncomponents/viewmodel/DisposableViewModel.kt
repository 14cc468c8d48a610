/*
 * Ties Rx subscriptions to the view model's life: watch adds each one to a single
 * CompositeDisposable, and onCleared disposes all of them.
 */
package com.branetor.mobile.commoncomponents.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class DisposableViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposes every subscription passed to watch when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun watch(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Both forms compile to watch(Disposable) on the JVM, so this one is renamed to avoid a
     * signature clash.
     */
    @JvmName("watchDisposable")
    fun Disposable.watch() = watch(this)
}

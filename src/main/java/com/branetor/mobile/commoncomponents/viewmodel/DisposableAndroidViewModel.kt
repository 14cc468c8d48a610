/*
 * An AndroidViewModel that collects the subscriptions passed to watch in one CompositeDisposable.
 * It disposes them all in onCleared, so they end with the view model.
 */
package com.branetor.mobile.commoncomponents.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class DisposableAndroidViewModel(app: Application) : AndroidViewModel(app) {

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun watch(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}

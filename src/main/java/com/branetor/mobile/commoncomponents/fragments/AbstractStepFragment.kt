/*
 * A base for step fragments whose "next" button follows a validity stream. onViewCreated finds the
 * button by id. From onStart to onStop, a click calls next() and each emitted Boolean enables or
 * disables the button. onStop disposes the subscription, and the next onStart subscribes again.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.os.Bundle
import android.view.View

import com.branetor.mobile.commoncomponents.R

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

abstract class AbstractStepFragment : LoadingFragment2() {
    private var validationSubscription: Disposable? = null
    var next: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        next = view.findViewById(R.id.next)
    }

    abstract fun next()

    abstract fun getValidObservable(): Observable<Boolean>

    /**
     * Open so that subclasses can change how validity is shown; the default only toggles the
     * button's enabled state.
     */
    open fun enableNextButton(enable: Boolean) {
        next?.isEnabled = enable
    }

    override fun onStart() {
        super.onStart()
        next?.setOnClickListener({ next() })
        validationSubscription =
            getValidObservable().subscribe(Consumer<Boolean> { enable ->
                enableNextButton(
                    enable!!
                )
            })
    }

    override fun onStop() {
        super.onStop()
        // Disposing on stop keeps the stream from driving the button while the fragment is not
        // started. The field keeps the old reference until onStart replaces it.
        if (validationSubscription != null) validationSubscription!!.dispose()
    }
}

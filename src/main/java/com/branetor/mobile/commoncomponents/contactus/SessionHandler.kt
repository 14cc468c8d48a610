/*
 * Receives session connect and disconnect events. On connect it sets RESULT_OK, finishes the given
 * activity and sets MyApplication.hasSupportSession. On disconnect it clears that flag.
 */
package com.branetor.mobile.commoncomponents.contactus

import android.app.Activity
import com.mivilin.rescuesdk.api.eventbus.Subscribe
import com.mivilin.rescuesdk.api.session.event.ConnectedEvent
import com.mivilin.rescuesdk.api.session.event.DisconnectedEvent
import com.branetor.mobile.commoncomponents.singletons.MyApplication

class SessionHandler {
    /**
     * May be null; then a connect event only updates the flag.
     */
    val activity : Activity?

    constructor(activity: Activity?) {
        this.activity = activity
    }

    @Subscribe
    fun onConnected(event: ConnectedEvent) {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        // Set after finish is requested, because finish does not stop this method.
        MyApplication.hasSupportSession = true
    }

    @Subscribe
    fun onDisconnected(event: DisconnectedEvent) {
        MyApplication.hasSupportSession = false
    }
}

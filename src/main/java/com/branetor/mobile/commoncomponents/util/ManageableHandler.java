/*
 * Android Handler with a one-way off switch. disable() clears pending messages and callbacks,
 * after which sends return false and dispatch drops anything still arriving.
 */
package com.branetor.mobile.commoncomponents.util;

import android.os.Handler;
import android.os.Message;

public class ManageableHandler extends Handler {

    private boolean enabled = true;

    public void disable() {
        enabled = false;
        // Passing null removes every pending entry.
        removeCallbacksAndMessages(null);
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (enabled) {
            super.dispatchMessage(msg);
        }
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        if (enabled) {
            return super.sendMessageAtTime(msg, uptimeMillis);
        }

        return false;
    }
}

package com.mivilin.rescuesdk.internal;

import android.os.SystemClock;

/**
 * The clock of the chat client (typing notices are spaced by it).
 */
public class ChatClientSupport implements Clock2 {

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}

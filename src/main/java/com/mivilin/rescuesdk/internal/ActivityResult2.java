/*
 * Immutable event pairing a request id with its result code and optional Intent, so a handler can
 * match each answer to the request it issued.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Intent;

import com.mivilin.rescuesdk.api.event.Event;

/**
 * The user's answer to a permission request (or its timeout).
 */
public class ActivityResult2 extends Event {

    private final int requestId;
    private final int resultCode;
    private final Intent data;

    public ActivityResult2(int requestId, int resultCode, Intent data) {
        this.requestId = requestId;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestId() {
        return requestId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}

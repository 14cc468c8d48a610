package com.mivilin.rescuesdk.internal;

import android.content.Context;

import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A request for permissions which can be part of a {@link PermissionQueue}.
 */
public interface PermissionRequest {
    void start();

    /**
     * PermissionQueueImpl.enqueue ignores requests that are already finished.
     */
    boolean isFinished();

    /**
     * Returns true if the argument request is compatible with this; otherwise returns false.
     * @param request the request to be checked
     * @return true if {@code request} is compatible with {@code this}; otherwise false
     */
    boolean isCompatibleWith(PermissionRequest request);

    /**
     * Reports the end of a request so the queue can move on to its next slot.
     */
    interface PermissionRequestCallback {
        void onFinished(PermissionRequest request);
    }

    interface PermissionRequestFactory {
        PermissionRequest create(Context context, EventDispatcher eventDispatcher, @MainThread2 Executor mainExecutor, List<String> permissions, ResultCallback resultCallback, PermissionRequestCallback requestCallback);
        boolean isCompatibleSet(Set<String> requests);
    }
}

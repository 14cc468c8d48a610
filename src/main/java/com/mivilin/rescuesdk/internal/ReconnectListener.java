/*
 * Callback through which a reconnect attempt reports an error or a retry.
 */
package com.mivilin.rescuesdk.internal;

public interface ReconnectListener {

    void onError(Exception exception);

    void onRetry();
}

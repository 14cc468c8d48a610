/*
 * Runs connect and disconnect on the supplied executor instead of the caller's thread, handing the
 * actual work to the inherited BaseSession implementation.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.session.config.SessionConfig;

import java.util.concurrent.ExecutorService;

public class AsyncSession extends BaseSession {
    private final ExecutorService executor;

    public AsyncSession(SessionSource source, ExecutorService executor) {
        super(source);
        this.executor = executor;
    }


    @Override
    public void connect(SessionConfig config) {
        executor.execute(() -> {
            // Calls the superclass version so the work is done rather than scheduled again through
            // this override.
            AsyncSession.super.connect(config);
        });
    }

    @Override
    public void disconnect() {
        executor.execute(() -> {
            AsyncSession.super.disconnect();
        });
    }

}

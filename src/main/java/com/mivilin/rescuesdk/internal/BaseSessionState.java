package com.mivilin.rescuesdk.internal;

/**
 * A connected state whose task starts its channel.
 */
abstract class BaseSessionState extends SessionStateBase {

    public abstract Runnable createStartTask();

    @Override
    public Runnable getTask() {
        return createStartTask();
    }
}

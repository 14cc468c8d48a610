package com.mivilin.rescuesdk.internal;

/**
 * RunnableWithKeys is used when a Runnable fulfills some parts of a Device Information
 */
public class RunnableWithKeys {
    private Runnable runnable;
    private String[] keys;

    /**
     * Keys are stored as passed, not copied. No keys gives an empty array.
     */
    public RunnableWithKeys(Runnable runnable, String... keys) {
        this.runnable = runnable;
        this.keys = keys;
    }

    public String[] getKeys() {
        return keys;
    }

    public Runnable getRunnable() {
        return runnable;
    }
}

package com.mivilin.rescuesdk.internal;

/**
 * Null objects of interfaces (see {@link Instances}).
 */
public final class NullObjects {

    private NullObjects() {
    }

    public static <T> T nullInstance(Class<T> type) {
        return Instances.noOp(type);
    }
}

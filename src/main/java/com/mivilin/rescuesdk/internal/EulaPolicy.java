package com.mivilin.rescuesdk.internal;

/**
 * When the user must accept an extra EULA item: every session, never, or until accepted once.
 */
public enum EulaPolicy {
    ALWAYS,
    NEVER,
    ONCE
}

package com.mivilin.rescuesdk.internal;

/**
 * A check the website's settings must pass before the session connects.
 */
public interface SessionItem {

    boolean accepts(Settings2 settings);
}

package com.mivilin.rescuesdk.internal;

/**
 * A screen stream run by a task on an executor.
 */
public abstract class StreamController extends Commands {
}

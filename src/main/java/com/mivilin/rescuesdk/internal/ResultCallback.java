/*
 * A callback that receives a yes or no answer on whether something was granted.
 */
package com.mivilin.rescuesdk.internal;

public interface ResultCallback {

    void onResult(boolean granted);
}

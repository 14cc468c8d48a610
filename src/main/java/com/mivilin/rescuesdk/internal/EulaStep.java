/*
 * A step in the EULA flow that can be accepted or declined.
 */
package com.mivilin.rescuesdk.internal;

public interface EulaStep {
    void accept();

    void decline();
}

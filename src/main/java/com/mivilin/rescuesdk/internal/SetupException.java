/*
 * Checked exception carrying a message that describes a setup failure.
 */
package com.mivilin.rescuesdk.internal;

public class SetupException extends Exception {
    public SetupException(String detailMessage) {
        super(detailMessage);
    }
}

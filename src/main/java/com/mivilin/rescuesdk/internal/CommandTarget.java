/*
 * Receiver of a command argument string; send may fail with IOException.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;

public interface CommandTarget {

    void send(String argument) throws IOException;
}

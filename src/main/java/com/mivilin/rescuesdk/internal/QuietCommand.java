/*
 * Sends one argument to a CommandTarget and discards any IOException, so a failed send never
 * reaches the caller.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;

final class QuietCommand {
    private final String argument;
    private final CommandTarget target;

    public QuietCommand(String argument, CommandTarget target) {
        this.argument = argument;
        this.target = target;
    }

    public void execute() {
        try {
            target.send(argument);
        } catch (IOException ignored) {
        }
    }
}

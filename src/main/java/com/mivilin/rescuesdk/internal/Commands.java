package com.mivilin.rescuesdk.internal;

import java.util.Set;

/**
 * Control of a screen stream: start it with the negotiated features, pause, resume and stop it,
 * and run an action once the stream stops by itself.
 */
public abstract class Commands {

    public abstract void start(Set<FeatureFlag2> flags);

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract boolean isActive();

    public abstract void setListener(Command command);

    public void addStopAction(Runnable action) {
        setListener(action::run);
    }

    public interface Command {
        void onInterrupted();
    }
}

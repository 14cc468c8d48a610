package com.branetor.eldmain.core.engine;

/**
 * Given its current inputs, the ignition key is one of these three states.
 * Not to be confused with a specific ignition input state.
 */
public enum IgnitionKeyState {
    /**
     * Declared from fully off up to engine running.
     */
    KEY_OFF,
    KEY_ON_ENGINE_OFF,
    KEY_ON_ENGINE_RUNNING

}

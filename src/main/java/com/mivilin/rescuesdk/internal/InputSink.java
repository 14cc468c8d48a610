/*
 * Receives remote key presses and pointer events given as raw action codes and coordinates.
 */
package com.mivilin.rescuesdk.internal;

public interface InputSink {
    void sendKey(int action, int code);
    void sendPointer(int action, int x, int y);
    void sendPointerEvent(int type, int id, int x, int y, int pressure);
    void pressKey(int action, int code);
    void releaseKey(int action, int code);
}

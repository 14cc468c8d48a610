// Stand-in for the trail-drawing library (com.orange.dgil.trail), which no registry serves: only what the whiteboard calls, written from its calls.
package com.orange.dgil.trail.android.animation;

/**
 * Timing of a trail animation: a delay, then a duration, in milliseconds.
 */
public class AnimParameters {

    private int delayMs;
    private int durationMs = 300;

    public void setTimeProperties(int delayMs, int durationMs) {
        this.delayMs = Math.max(0, delayMs);
        this.durationMs = Math.max(0, durationMs);
    }

    public int getDelayMs() {
        return delayMs;
    }

    public int getDurationMs() {
        return durationMs;
    }
}

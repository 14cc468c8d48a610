// Stand-in for the trail-drawing library (com.orange.dgil.trail), which no registry serves: only what the whiteboard calls, written from its calls.
package com.orange.dgil.trail.android.animation;

/**
 * Told when a trail animation has finished.
 */
public interface IAnimListener {

    void animationFinished();
}

package com.orange.dgil.trail.android.animation;

/**
 * Told when a trail animation has finished.
 */
public interface IAnimListener {

    void animationFinished();
}

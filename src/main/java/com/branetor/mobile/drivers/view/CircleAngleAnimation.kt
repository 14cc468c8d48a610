/*
 * Animates a CircleView's angle from its value at construction to a target, linearly in
 * interpolated time, and asks for a new layout on each frame.
 */
package com.branetor.mobile.drivers.view

import android.view.animation.Animation
import android.view.animation.Transformation

class CircleAngleAnimation(private val circle: CircleView, newAngle: Int) : Animation() {

    private val oldAngle: Float = circle.angle
    private val newAngle: Float = newAngle.toFloat()

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        // With oldAngle 0, newAngle 180 and interpolatedTime 0.5, the angle set is 90.
        val angle = oldAngle + (newAngle - oldAngle) * interpolatedTime

        circle.angle = angle
        circle.requestLayout()
    }
}

/*
 * Reads angle only while drawing; setting it does not redraw the view, so code that changes it
 * must call invalidate for the new sweep to show.
 */
package com.branetor.mobile.drivers.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring drawn as an arc of [angle] degrees from the top, clockwise; CircleAngleAnimation grows it.
 */
class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var angle: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4 * resources.displayMetrics.density
    }

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moves the arc in by half the stroke so the whole stroke stays inside the view, e.g. at
        // density 2 the stroke is 8 px and the inset is 4 px.
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, START_ANGLE, angle, false, paint)
    }

    companion object {
        /**
         * Canvas angles start at three o'clock, so -90 puts the start of the arc at twelve
         * o'clock.
         */
        private const val START_ANGLE = -90f
    }
}

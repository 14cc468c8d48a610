package com.branetor.mobile.drivers.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import kotlin.math.abs

/**
 * Two pages on top of each other: the first child fills the view and each later child starts one
 * view height further down. Dragging up slides the content to the second page, dragging down
 * (once the scrollable child is at its top) back to the first. A released drag settles on the
 * nearer page. The listener hears every move (offset, change) and the page settled on.
 */
class VerticalScrollingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface ScrollViewListener {
        /** [y] is the content's offset (0 on the first page, minus the height on the second). */
        fun isViewScrolled(view: View, y: Int, dy: Int)

        fun firstPageSelected()

        fun secondPageSelected()
    }

    private var listener: ScrollViewListener? = null
    private var scrollableChild: View? = null
    private var offset = 0
    private var lastY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var animator: ValueAnimator? = null

    fun setListener(listener: ScrollViewListener?) {
        this.listener = listener
    }

    fun setScrollableChild(child: View?) {
        scrollableChild = child
    }

    fun smoothSlideUp() = slideTo(-height)

    fun smoothSlideDown() = slideTo(0)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (i in 1 until childCount) {
            getChildAt(i).offsetTopAndBottom(i * height - getChildAt(i).top)
        }
        applyOffset()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.rawY
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - lastY
                if (abs(dy) > touchSlop && canDrag(dy)) {
                    lastY = ev.rawY
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.rawY
            MotionEvent.ACTION_MOVE -> {
                moveBy((event.rawY - lastY).toInt())
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> slideTo(if (offset < -height / 2) -height else 0)
        }
        return true
    }

    private fun canDrag(dy: Float): Boolean = when {
        dy < 0 -> offset > -height
        else -> offset < 0 && scrollableChild?.canScrollVertically(-1) != true
    }

    private fun moveBy(delta: Int) {
        val newOffset = (offset + delta).coerceIn(-height, 0)
        val dy = newOffset - offset
        if (dy == 0) return
        offset = newOffset
        applyOffset()
        listener?.isViewScrolled(this, offset, dy)
    }

    private fun applyOffset() {
        for (i in 0 until childCount) getChildAt(i).translationY = offset.toFloat()
    }

    private fun slideTo(target: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(offset, target).apply {
            duration = SLIDE_MILLIS
            addUpdateListener { moveBy(it.animatedValue as Int - offset) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (target == 0) listener?.firstPageSelected() else listener?.secondPageSelected()
                }
            })
            start()
        }
    }

    companion object {
        private const val SLIDE_MILLIS = 250L
    }
}

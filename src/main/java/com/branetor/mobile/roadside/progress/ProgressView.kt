/*
 * Draws a horizontal stepper with one numbered circle per stage and a title under each circle,
 * joined by pairs of line views. It marks stages as done either at once or by chaining vector
 * animations, one view at a time. setStages must run first, because it builds progressViews and
 * titleViews, and every other method indexes them on the rule that stage k's circle sits at index
 * 3k. setProgress and setProgressImmediately share currentProgress, the count of views already
 * shown as done, so a later setProgress animates only from there. Moving backward instead resets
 * the bar and redraws it without animation, and stopAnimation with the animationCanceled flag ends
 * a running chain without advancing it.
 */
package com.branetor.mobile.roadside.progress

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_SPREAD_INSIDE
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.roadside.R

/**
 * Extends ConstraintLayout so the generated views can be placed with a ConstraintSet, and the
 * JvmOverloads constructor lets the view be inflated from XML.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Circles and lines in left-to-right order, 3n - 2 views for n stages; e.g. 3 stages give
     * circle, line, line, circle, line, line, circle, with stage k's circle at index 3k.
     */
    private val progressViews: MutableList<View> = mutableListOf()
    /**
     * One title per stage in stage order, so the view at progress index i belongs to titleViews[i
     * / 3].
     */
    private val titleViews: MutableList<TextView> = mutableListOf()
    /**
     * Drawable of the step being animated, or the last one animated; each step replaces it, so
     * stopAnimation only reaches the newest.
     */
    private var animatedBackground: AnimatedVectorDrawableCompat? = null
    /**
     * Set by stopAnimation so that the next end callback ends the chain instead of advancing; the
     * callback clears it again.
     */
    private var animationCanceled = false
    /**
     * Number of progressViews already shown as done, which is also the index of the next view to
     * animate.
     */
    private var currentProgress: Int = 0

    @Throws(Exception::class)
    fun setStages(stages: Array<String>) {
        // Rejects empty input before reset() and before any view is removed, so the call fails
        // with the current stages left in place.
        if (stages.isEmpty()) throw Exception("Stages list is empty")
        // Runs while the old views are still in progressViews, so any running chain is stopped and
        // currentProgress returns to 0 for the new layout.
        reset()
        progressViews.clear()
        titleViews.clear()
        // Clears animations on the old children before removeAllViews drops them.
        children.onEach { it.clearAnimation() }
        removeAllViews()
        if (stages.isEmpty()) throw Exception("Stages list is empty")

        // generateTitleViews also adds each title to this layout, so the titles exist before the
        // circles that are constrained to their ids.
        titleViews.addAll(generateTitleViews(stages))
        // The first and last stages get a line on their inner side only and middle stages get one
        // on each side, so two lines always sit between neighbouring circles.
        stages.forEachIndexed { index, _ ->
            if (index > 0) {
                val view = generateLineView()
                addView(view)
                progressViews.add(view)
            }
            val view = generateCircleView(index, stages.size)
            addView(view)
            progressViews.add(view)
            if (index != stages.size - 1) {
                val view = generateLineView()
                addView(view)
                progressViews.add(view)
            }

        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // Circles are the only TextViews in progressViews, and a circle at index 3k maps through
        // index / 3 to title k.
        progressViews.forEachIndexed { index, view ->
            if (view is TextView) {
                constraintSet.connect(view.id, TOP, PARENT_ID, TOP)
                constraintSet.connect(view.id, START, titleViews[index / 3].id, START)
                constraintSet.connect(view.id, END, titleViews[index / 3].id, END)
                // The title hangs 10dp below its circle, and the circle is centred horizontally
                // over its title.
                constraintSet.connect(
                    titleViews[index / 3].id,
                    TOP,
                    view.id,
                    BOTTOM,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        resources.displayMetrics
                    ).toInt()
                )
            } else {
                // A line is never first or last, so index - 1 and index + 1 exist. Its ends attach
                // to its neighbours, and it is centred vertically on the previous view; for the
                // second line of a pair that is the first line, which is itself centred on the
                // circle.
                constraintSet.connect(view.id, START, progressViews[index - 1].id, END)
                constraintSet.connect(view.id, END, progressViews[index + 1].id, START)
                constraintSet.connect(view.id, TOP, progressViews[index - 1].id, TOP)
                constraintSet.connect(view.id, BOTTOM, progressViews[index - 1].id, BOTTOM)
            }
        }

        // Only the titles form the chain across the full width, with the outer titles at the
        // edges; the circles follow the titles, and the lines stretch between the circles.
        constraintSet.createHorizontalChain(
            PARENT_ID,
            LEFT,
            PARENT_ID,
            RIGHT,
            titleViews.map { it.id }.toIntArray(),
            null,
            CHAIN_SPREAD_INSIDE
        )
        constraintSet.applyTo(this)
    }

    /**
     * Height is fixed at 4dp while width is MATCH_CONSTRAINT, so the line's length comes from the
     * constraints set in setStages.
     */
    private fun generateLineView(): View {
        val lineView = View(context)
        lineView.tag = ELEMENT_LINE
        lineView.setBackgroundResource(R.drawable.ic_progress_line_ready)
        lineView.layoutParams = LayoutParams(
            LayoutParams.MATCH_CONSTRAINT,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                lineView.resources.displayMetrics
            ).toInt()
        )
        lineView.id = View.generateViewId()
        return lineView
    }

    /**
     * The tag and the ready drawable depend on the position: first, last or middle. With a single
     * stage, index 0 matches the first branch and gets the left shape.
     */
    private fun generateCircleView(index: Int, stagesAmount: Int): View {
        val circleView = TextView(context)
        circleView.id = View.generateViewId()
        circleView.gravity = Gravity.CENTER
        circleView.textSize = 12f
        circleView.text = (index + 1).toString()
        circleView.setTextColor(
            ContextCompat.getColor(
                circleView.context,
                com.branetor.mobile.commoncomponents.R.color.white
            )
        )
        circleView.typeface =
            ResourcesCompat.getFont(
                circleView.context,
                com.branetor.mobile.commoncomponents.R.font.avenirltstd_heavy
            )
        circleView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        val circleImage: Int
        when (index) {
            0 -> {
                circleView.tag = ELEMENT_LEFT
                circleImage = R.drawable.ic_circle_left_ready
            }
            stagesAmount - 1 -> {
                circleView.tag = ELEMENT_RIGHT
                circleImage = R.drawable.ic_circle_right_ready
            }
            else -> {
                circleView.tag = ELEMENT_MIDDLE
                circleImage = R.drawable.ic_circle_middle_ready
            }
        }
        circleView.setBackgroundResource(circleImage)
        return circleView
    }

    /**
     * Builds one title per stage and adds each to this layout as a side effect of the map.
     */
    private fun generateTitleViews(stages: Array<String>): List<TextView> {
        return stages.map {
            val titleView = TextView(context)
            titleView.tag = ELEMENT_TITLE
            titleView.typeface =
                ResourcesCompat.getFont(
                    titleView.context,
                    com.branetor.mobile.commoncomponents.R.font.avenirltstd_medium
                )
            // MATCH_CONSTRAINT width lets the chain decide each title's width.
            titleView.layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
            titleView.id = View.generateViewId()
            titleView.gravity = Gravity.CENTER
            titleView.setTextColor(
                ContextCompat.getColor(
                    titleView.context,
                    com.branetor.mobile.commoncomponents.R.color.daynight_colorTextHeading2
                )
            )
            titleView.text = it
            addView(titleView)
            return@map titleView
        }
    }

    @Throws(Exception::class)
    fun setProgress(completedStages: Int, inProgress: Boolean = false) {
        if (completedStages < 0) throw Exception("Completed stages cannot be negative")
        animationCanceled = false

        // The index of the last view to finish: the circle of the last completed stage at 3(c -
        // 1), plus the line after it when inProgress is set. E.g. completedStages = 2 with
        // inProgress gives 3 + 1 = 4, and completedStages = 0 gives -3 or -2.
        val progress = (completedStages - 1) * 3 + if (inProgress) 1 else 0
        // Going backward is not animated, so the bar is cleared and redrawn at once; e.g. with
        // currentProgress 4, completedStages 1 gives 0 and takes this branch.
        if (progress < currentProgress) {
            reset()
            setProgressImmediately(completedStages, inProgress)
        } else {
            // Starts from currentProgress, the first view not yet done, so finished views are not
            // replayed. A step still running is stopped first, so its chain ends there.
            stopAnimation()
            animateProgress(currentProgress, progress)
        }
    }

    @Throws(Exception::class)
    fun reset() {
        // Back to 0, so the next setProgress animates from the first circle.
        currentProgress = 0
        // Stops before redrawing so that a pending end callback does not advance the cleared bar.
        stopAnimation()
        progressViews.forEach {
            val circleImage = when (it.tag) {
                ELEMENT_RIGHT -> R.drawable.ic_circle_right_ready
                ELEMENT_LEFT -> R.drawable.ic_circle_left_ready
                ELEMENT_MIDDLE -> R.drawable.ic_circle_middle_ready
                ELEMENT_LINE -> R.drawable.ic_progress_line_ready
                else -> throw Exception("Progress view tag is invalid")
            }
            it.setBackgroundResource(circleImage)
        }
        titleViews.forEach {
            it.typeface =
                ResourcesCompat.getFont(context, com.branetor.mobile.commoncomponents.R.font.avenirltstd_medium)
            it.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.branetor.mobile.commoncomponents.R.color.daynight_colorTextHeading2
                )
            )
        }
    }

    /**
     * Marks the next end callback as a cancel. If nothing is running, no callback will come, so
     * the flag is cleared at once; otherwise stop() ends the drawable so that its callback
     * consumes the flag and does not start the next step.
     */
    private fun stopAnimation() {
        animationCanceled = true
        animatedBackground?.run {
            if (!isRunning) animationCanceled = false
            else stop()
        }
    }

    @Throws(Exception::class)
    fun setProgressImmediately(completedStages: Int, inProgress: Boolean = false) {
        if (completedStages < 0) throw Exception("Completed stages cannot be negative")
        stopAnimation()
        // The circle of stage k sits at index 3k, so this counts every view up to the last completed circle
        val progress = ((completedStages - 1) * 2 + completedStages + if (inProgress) 1 else 0).coerceAtLeast(0)
        // E.g. completedStages = 2 without inProgress gives 2 + 2 = 4, so circle 0, two lines and
        // circle 1 turn done; completedStages = 0 with inProgress gives -1, coerced to 0, so
        // nothing changes.
        progressViews.take(progress).forEach {
            val circleImage = when (it.tag) {
                ELEMENT_RIGHT -> R.drawable.ic_circle_right_done
                ELEMENT_LEFT -> R.drawable.ic_circle_left_done
                ELEMENT_MIDDLE -> R.drawable.ic_circle_middle_done
                ELEMENT_LINE -> R.drawable.ic_progress_line_done
                else -> throw Exception("Progress view tag is invalid")
            }
            // Done states use static vectors, unlike the animated drawables set in
            // animateProgress.
            it.background = VectorDrawableCompat.create(resources, circleImage, context.theme)
        }
        // Completed stages get the completed colour, except the latest one, which is highlighted
        // with the icons colour and the heavy font.
        titleViews.take(completedStages).forEachIndexed { number, it ->
            it.typeface =
                ResourcesCompat.getFont(context, com.branetor.mobile.commoncomponents.R.font.avenirltstd_medium)
            if (number == completedStages - 1) {
                it.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.branetor.mobile.commoncomponents.R.color.daynight_iconsColor
                    )
                )
                it.typeface =
                    ResourcesCompat.getFont(context, com.branetor.mobile.commoncomponents.R.font.avenirltstd_heavy)
            } else
                it.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.daynight_progress_view_completed_stage
                    )
                )
        }
        // Stored as a count, which equals the index setProgress will animate from next.
        currentProgress = progress
    }

    /**
     * Animates progressViews[start], then each following view up to end inclusive, one at a time
     * from the end callback.
     */
    private fun animateProgress(start: Int, end: Int) {
        // The chain ends once start passes end, and an empty range does nothing.
        if (start > end) return
        val view = progressViews[start]
        val backgroundResource = when (view.tag) {
            ELEMENT_RIGHT -> R.drawable.progress_circle_right_anim
            ELEMENT_LEFT -> R.drawable.progress_circle_left_anim
            ELEMENT_MIDDLE -> R.drawable.progress_circle_middle_anim
            ELEMENT_LINE -> R.drawable.progress_line_anim
            else -> throw Exception("Progress view tag is invalid")
        }
        // A new drawable for each step, kept in the field so that stopAnimation can stop it.
        animatedBackground = AnimatedVectorDrawableCompat.create(context, backgroundResource)
        view.background = animatedBackground
        // Lines take the title of the circle before them, since i / 3 rounds down.
        val titleView = titleViews[start / 3]
        // Only circles (index 3k) fade their title to the icons colour, starting 50ms after the
        // call and lasting 50ms.
        if (start % 3 == 0) {
            val colorAnimation = ObjectAnimator.ofObject(
                titleView,
                "textColor",
                ArgbEvaluator(),
                titleView.currentTextColor,
                ContextCompat.getColor(
                    context,
                    com.branetor.mobile.commoncomponents.R.color.daynight_iconsColor
                )
            )
            colorAnimation.duration = 50
            colorAnimation.startDelay = 50
            colorAnimation.start()
        }
        animatedBackground!!.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // A cancel from stopAnimation ends the chain here without counting this view as
                // done, and clears the flag for the next chain.
                if (animationCanceled) {
                    animationCanceled = false
                } else {
                    // Counted only when the step finishes normally, so currentProgress stays the
                    // index of the next view to animate.
                    currentProgress += 1
                    if (start < end) {
                        titleView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.daynight_progress_view_completed_stage
                            )
                        )
                        titleView.typeface =
                            ResourcesCompat.getFont(
                                context,
                                com.branetor.mobile.commoncomponents.R.font.avenirltstd_medium
                            )
                        animateProgress(start + 1, end)
                    } else {
                        titleView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                com.branetor.mobile.commoncomponents.R.color.daynight_iconsColor
                            )
                        )
                        titleView.typeface =
                            ResourcesCompat.getFont(
                                context,
                                com.branetor.mobile.commoncomponents.R.font.avenirltstd_heavy
                            )
                    }
                }
            }
        })
        // The callback is registered before start so that the end of this step is caught.
        animatedBackground!!.start()
    }

    /**
     * Integer tags set on each generated view; reset, setProgressImmediately and animateProgress
     * choose drawables by them.
     */
    companion object {
        private const val ELEMENT_TITLE = 4
        private const val ELEMENT_LINE = 3
        private const val ELEMENT_RIGHT = 2
        private const val ELEMENT_MIDDLE = 1
        private const val ELEMENT_LEFT = 0
    }
}

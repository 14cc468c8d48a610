/*
 * Renders a checkable unit-position tile that takes its drawable and title from CommonView
 * attributes and flips its checked state on each click. setChecked drives every visual change: it
 * pushes the new state into a BehaviorSubject, then either scales the tile up with white text and
 * a filled background or scales it back with the theme title colour and a selector background.
 * checkableObservable exposes those changes. The checked flag survives recreation through a Bundle
 * that wraps the superclass state.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.branetor.mobile.commoncomponents.util.Util.getAttrValue
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.ButtonUnitInformationBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class UnitPositionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    companion object {
        const val SCALE_DURATION = 300L
        const val SCALE_FACTOR = 1.05F
    }

    private var isCheckedState = false
    private val checkableChanges = BehaviorSubject.create<Boolean>()
    /**
     * New subscribers get false first, then the subject's latest value; because init already
     * emitted false, a checked tile yields false and then true.
     */
    val checkableObservable: Observable<Boolean> = checkableChanges.startWithItem(false)

    /**
     * Valid only once init has inflated the layout; reading it before then throws.
     */
    private val binding: ButtonUnitInformationBinding
        get() = _binding!!

    private var _binding: ButtonUnitInformationBinding? = null

    init {

        // Inflates the layout directly into this FrameLayout as its parent.
        _binding = ButtonUnitInformationBinding.inflate(LayoutInflater.from(context), this)

        // The layout editor gets wrap_content sizing and skips the attribute checks below.
        if (isInEditMode) {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonView, 0, 0)
        val drawableId: Int = typedArray.getResourceId(R.styleable.CommonView_cvDrawable, 0)
        if (!isInEditMode) {
            // Outside the editor, a missing drawable attribute fails construction with
            // IllegalArgumentException.
            require(drawableId != 0) { "A drawable resource has not been provided to the UnitView" }
            val drawable = VectorDrawableCompat.create(resources, drawableId, context.theme)
            binding.img.setImageDrawable(drawable)
        }

        if (!isInEditMode) {
            val title: String = typedArray.getString(R.styleable.CommonView_cvTitle)
                ?: throw IllegalArgumentException("A title String resource has not been provided to the UnitView")
            binding.title.text = title
        }
        typedArray.recycle()
        // Runs the full unchecked path at startup: it emits false, sets the scale to 1 and applies
        // the unchecked colours.
        isChecked = false

        setOnClickListener { toggle() }
    }

    override fun isChecked() = isCheckedState

    override fun toggle() {
        isChecked = !isCheckedState
    }

    override fun setChecked(checked: Boolean) {
        // Emits before isCheckedState changes, so a subscriber calling isChecked during onNext
        // still sees the previous value.
        checkableChanges.onNext(checked)
        isCheckedState = checked
        if (checked) {
            // Grows the tile by SCALE_FACTOR, 1.05, over 300 ms; the unchecked branch animates
            // back to 1.
            animate()
                .scaleX(SCALE_FACTOR)
                .scaleY(SCALE_FACTOR)
                .setDuration(SCALE_DURATION)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.button_unit_info_background)
        } else {
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(SCALE_DURATION)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
            // getAttrValue must resolve the theme attribute, otherwise the !! throws.
            binding.title.setTextColor(
                ContextCompat.getColor(
                    context,
                    getAttrValue(
                        context.theme,
                        com.branetor.mobile.shared.R.attr.daynight_colorTextTitle
                    )!!
                )
            )
            setBackgroundResource(R.drawable.button_unit_info_background_selector)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())

        // Saves the subject's latest value and falls back to false when nothing has been emitted.
        bundle.putBoolean("CHECKED", checkableChanges.value ?: false)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // Setting the state through isChecked replays the animation and colours and emits to
            // subscribers.
            isChecked = state.getBoolean("CHECKED")
            super.onRestoreInstanceState(state.getParcelable<Parcelable>("superState"))
        } else super.onRestoreInstanceState(state)
    }
}

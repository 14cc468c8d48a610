/*
 * Shows a checkable unit-type card that takes its image from the CommonView drawable attribute and
 * its title from the UnitView title attribute. setChecked is the single place that applies state:
 * it emits to a BehaviorSubject, enables or disables the direct children, switches the title
 * between heavy and medium font and shows the animated check mark only when checked. Unlike
 * UnitPositionButton, it sets no click listener, so toggling is left to callers. The checked flag
 * is saved and restored through a Bundle.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.ViewUnitTypeBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class UnitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {
    private var isCheckedState = false
    private val checkableChanges = BehaviorSubject.create<Boolean>()
    /**
     * hide() keeps callers from casting back to the subject; each new subscriber at once receives
     * the latest state, which is false after init.
     */
    val checkableObservable: Observable<Boolean> = checkableChanges.hide()

    private val binding: ViewUnitTypeBinding
        get() = _binding!!

    private var _binding: ViewUnitTypeBinding? = null

    init {

        _binding = ViewUnitTypeBinding.inflate(LayoutInflater.from(context), this)

        if (isInEditMode) {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonView, 0, 0)
        // Two styled-attribute sets are read, CommonView for the image and UnitView for the title;
        // both are recycled below.
        val unitTypedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitView, 0, 0)

        val drawableId: Int = typedArray.getResourceId(R.styleable.CommonView_cvDrawable, 0)
        if (!isInEditMode) {
            require(drawableId != 0) { "A drawable resource has not been provided to the UnitView" }
            // Any drawable type is accepted here, unlike the vector loading in UnitPositionButton.
            val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)
            binding.unitImageView.setImageDrawable(drawable)
        }

        if (!isInEditMode) {
            val title: String = unitTypedArray.getString(R.styleable.UnitView_uvTitle)
                ?: throw IllegalArgumentException("A title String resource has not been provided to the UnitView")
            binding.title.text = title
        }
        typedArray.recycle()
        unitTypedArray.recycle()

        // Applies the unchecked look at startup and emits false.
        isChecked = false
    }

    override fun setChecked(checked: Boolean) {
        checkableChanges.onNext(checked)
        isCheckedState = checked
        // Only direct children change their enabled state, which follows checked.
        children.forEach { it.isEnabled = checked }
        binding.title.typeface = if (checked) ResourcesCompat.getFont(context, com.branetor.mobile.shared.R.font.avenirltstd_heavy)
        else ResourcesCompat.getFont(context, com.branetor.mobile.shared.R.font.avenirltstd_medium)

        binding.checkImageView.apply {
            if (checked) {
                (binding.checkImageView.drawable as Animatable).start()
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
    }

    override fun isChecked() = isCheckedState

    override fun toggle() {
        isChecked = !isCheckedState
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())

        // Stores the latest emitted value, or false if none was emitted.
        bundle.putBoolean("CHECKED", checkableChanges.value ?: false)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // Goes through setChecked, so fonts, children and the check mark are applied again and
            // subscribers are notified.
            isChecked = state.getBoolean("CHECKED")
            super.onRestoreInstanceState(state.getParcelable<Parcelable>("superState"))
        } else super.onRestoreInstanceState(state)
    }
}

/*
 * A titled, checkable box built on FrameLayout that inflates its own layout. Every setChecked call
 * pushes the new state into a BehaviorSubject that subscribers read through checkableObservable.
 * The same call enables the child views only while checked, and shows the check image, starting
 * its animation when checked. The title comes from the android:text attribute, and the checked
 * state survives recreation through a Bundle.
 */
package com.branetor.mobile.kiosk.ui

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.branetor.mobile.kiosk.R
import com.branetor.mobile.kiosk.databinding.ViewCheckableBoxBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CheckableBoxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Checkable {

    private var isCheckedState: Boolean = false
    private val checkableChanges: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Each subscriber first gets false, then the subject's latest value, then later changes; after
     * setChecked(true) a new subscriber sees false and then true.
     */
    val checkableObservable: Observable<Boolean> = checkableChanges.startWithItem(false)

    private var _binding: ViewCheckableBoxBinding? = null

    private val binding get() = _binding!!

    var text: CharSequence = ""
        set(value) {
            binding.title.text = value
            field = value
        }

    init {
        _binding = ViewCheckableBoxBinding.inflate(LayoutInflater.from(context), this)

        if (isInEditMode) {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CheckableBoxView, 0, 0)
        if (!isInEditMode) {
            // The first attribute of the styleable holds the title
            val title = attributes.getString(R.styleable.CheckableBoxView_android_text)
            // Outside edit mode, a missing text attribute makes construction fail with
            // IllegalArgumentException.
            title?.let {
                binding.title.setText(it)
            } ?: throw IllegalArgumentException("A title String resource has not been provided to the View")
        }
        attributes.recycle()

        // This gives the subject a value and starts the view unchecked, with the image hidden and
        // the children disabled.
        setChecked(false)
    }


    override fun setChecked(checked: Boolean) {
        checkableChanges.onNext(checked)

        isCheckedState = checked
        children.forEach { it.isEnabled = checked }

        binding.checkImageView.apply {
            if (checked) {
                (drawable as Animatable).start()
            }
            isVisible = checked
        }
    }

    override fun isChecked(): Boolean {
        return isCheckedState
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        // The saved state is read from the subject and falls back to false if it has no value yet.
        bundle.putBoolean("CHECKED", checkableChanges.value?:false)

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // The checked state is applied before the superclass restores its own state.
            setChecked(state.getBoolean("CHECKED"))
            super.onRestoreInstanceState(state.getParcelable("superState"))
        }
        else {
            super.onRestoreInstanceState(state)
        }

    }
}

/*
 * A checkable tile that inflates a layout with an image, a title and a check image, and fills the
 * image and title from required XML attributes. Checking it enables its child views, shows the
 * check image and starts its animation, while unchecking disables the children and hides the
 * image. Each setChecked call is pushed into a BehaviorSubject that is exposed as
 * checkableObservable. The subject's value is saved in the view's instance state and reapplied on
 * restore.
 */
package com.branetor.mobile.roadside.ui

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.ViewUnitTypeRoadsideBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class UnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private var isCheckedState: Boolean = false
    private val checkableChanges: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Subscribers get the subject's latest value, which init seeds with false.
     */
    val checkableObservable: Observable<Boolean> = checkableChanges.hide()
    /**
     * Assigned once in init, and binding throws if it is read before that.
     */
    private var _binding: ViewUnitTypeRoadsideBinding? = null

    private val binding: ViewUnitTypeRoadsideBinding
        get() = _binding!!

    init {
        _binding = ViewUnitTypeRoadsideBinding.inflate(LayoutInflater.from(context), this)

        // Only in the layout editor are wrap-content params set, and the attribute checks below
        // are skipped there.
        if (isInEditMode) {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            setLayoutParams(params)
        }

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.UnitView, 0, 0)
        // A value of 0 means the attribute is missing.
        val drawableCompatId = typeArray.getResourceId(R.styleable.UnitView_drawableCompat, 0)

        if (!isInEditMode) {
            if (drawableCompatId != 0) {
                binding.unitImageView.setImageDrawable(ContextCompat.getDrawable(context, drawableCompatId))
            } else {
                // At runtime, a missing drawableCompat makes construction fail.
                throw IllegalArgumentException("A drawable resource has not been provided to the UnitView")
            }
        }

        if (!isInEditMode) {
            val unitTypeString = typeArray.getString(R.styleable.UnitView_unitType)
            if (unitTypeString != null) {
                binding.title.text = unitTypeString
            } else {
                throw IllegalArgumentException("A title String resource has not been provided to the UnitView")
            }
        }

        // Recycled after both reads, so the TypedArray must not be used afterwards.
        typeArray.recycle()
        // This goes through setChecked, so the subject is seeded with false, the children start
        // disabled and the check image starts hidden.
        isChecked = false
    }

    override fun setChecked(checked: Boolean) {
        // Emits before the state is stored, and also when the value is unchanged, so subscribers
        // can see repeated values.
        checkableChanges.onNext(checked)
        isCheckedState = checked
        children.forEach { it.isEnabled = checked }
        // Example: setChecked(true) casts the check image's drawable to Animatable, which throws
        // if the drawable is not one, then starts it and returns VISIBLE.
        binding.checkImageView.visibility = if (checked) (binding.checkImageView.drawable as Animatable).run {
            start()
            VISIBLE
        } else GONE
    }

    override fun isChecked() = isCheckedState

    override fun toggle() {
        isChecked = !isCheckedState
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = super.onSaveInstanceState()
        return CustomViewSavedState(bundle).apply {
            // Reads the subject rather than isCheckedState, and the two match because setChecked
            // updates both.
            checked = checkableChanges.value ?: false
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Assumes the state was produced by onSaveInstanceState above, so any other Parcelable
        // fails the cast.
        val ss = state as CustomViewSavedState
        isChecked = ss.checked
        super.onRestoreInstanceState(ss.superState)
    }

    private class CustomViewSavedState : BaseSavedState {
        var checked = false

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            // Reads back the int written by writeToParcel: 1 means checked and anything else means
            // unchecked.
            checked = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (checked) 1 else 0)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Parcelable unmarshalling
             * looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<CustomViewSavedState?> =
                object : Parcelable.Creator<CustomViewSavedState?> {
                    override fun createFromParcel(source: Parcel) =
                        CustomViewSavedState(source)

                    override fun newArray(size: Int) =
                        arrayOfNulls<CustomViewSavedState>(size)
                }
        }
    }
}

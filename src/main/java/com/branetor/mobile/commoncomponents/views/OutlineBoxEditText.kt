/*
 * A compound input field that inflates a layout holding an edit field, hint, help and error
 * labels, an icon and a progress bar, then configures them from the ErrorTextInputLayout styled
 * attributes. Each child accessor calls findViewById on every read rather than caching the view.
 * The error state is a pair of changes: the error label becomes visible and the edit field gets an
 * error background. isError and hasError read only the label's visibility. For instance state,
 * children are saved into this view's own SavedState rather than the shared container, so several
 * instances with the same child ids do not overwrite each other.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.branetor.mobile.commoncomponents.R

open class OutlineBoxEditText : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Leading and trailing whitespace is dropped, so a field holding "  ab " yields "ab".
     */
    val text: String
        get() = editText?.text.toString().trim()
    val editText: EditText?
        get() = findViewById(R.id.editText)
    val error: TextView?
        get() = findViewById(R.id.error)
    val help: TextView?
        get() = findViewById(R.id.help)
    val hint: TextView?
        get() = findViewById(R.id.hint)

    val iconView: ImageView?
        get() = findViewById(R.id.iconView)

    val progressBar: ProgressBar?
        get() = findViewById(R.id.pg)

    val isError:Boolean
        get() = error?.visibility == View.VISIBLE
    /**
     * Called from every constructor, so subclasses that override it run during construction and
     * must call super first, because the layout is inflated here.
     */
    protected open fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_outline_edittext, this)

        // Both labels start hidden whatever the attributes say; the showHelp attribute below is
        // the only thing that can reveal help during init.
        error?.visibility = View.GONE
        help?.visibility = View.GONE

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ErrorTextInputLayout, 0, 0
        )

        try {
            // An absent text attribute gives null, which the String? overload passes straight to
            // the edit field.
            setText(a.getString(R.styleable.ErrorTextInputLayout_text))
            help?.text = a.getString(R.styleable.ErrorTextInputLayout_helpText)
            error?.text = a.getString(R.styleable.ErrorTextInputLayout_errorText)
            hint?.text = a.getString(R.styleable.ErrorTextInputLayout_hint)

            // getDimension already returns pixels, so COMPLEX_UNIT_PX avoids scaling twice; the
            // default of 0 leaves the layout's size in place.
            a.getDimension(R.styleable.ErrorTextInputLayout_hintSize, 0f).let { size ->
                if (size > 0) {
                    hint?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                }
            }

            // Fonts are not loaded in the layout editor preview.
            if(!isInEditMode){
                a.getResourceId(R.styleable.ErrorTextInputLayout_hintFontFamily, 0).let { resId ->
                    if (resId > 0) {
                        hint?.setTypeface(ResourcesCompat.getFont(this.context, resId))
                    }
                }
            }


            // Applied only when the attribute is set; every int, including -1, is a valid color
            a.getColor(R.styleable.ErrorTextInputLayout_hintColor, -1).let { color ->
                if (a.hasValue(R.styleable.ErrorTextInputLayout_hintColor))
                    hint?.setTextColor(color)
            }


            // With no android:enabled attribute, the field is enabled.
            editText?.isEnabled =
                a.getBoolean(R.styleable.ErrorTextInputLayout_android_enabled, true)

            val showHelp = a.getBoolean(R.styleable.ErrorTextInputLayout_showHelp, false)
            // Help is revealed only if helpText gave it non-empty text, and this also hides the
            // error label.
            if (showHelp) {
                showHelp()
            }

            val inputType = a.getInt(R.styleable.ErrorTextInputLayout_android_inputType, -1)
            // -1 marks an absent attribute; real inputType flag values are non-negative.
            if (inputType >= 0) {
                editText?.inputType = inputType
            }

            val maxLength = a.getInt(R.styleable.ErrorTextInputLayout_android_maxLength, -1)
            // Replaces any filters already on the field with a single length filter; an absent
            // attribute or 0 leaves no length limit.
            if (maxLength > 0) {
                editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }

        } finally {
            // Done in finally so the TypedArray is released even if a setter above throws.
            a.recycle()
        }
    }

    fun setText(@StringRes textString: Int) {
        editText?.setText(textString)
    }

    fun setText(textString: String?) {
        editText?.setText(textString)
    }

    fun showError() {
        error?.visibility = View.VISIBLE
        editText?.setBackgroundResource(R.drawable.edit_text_background_error)
    }

    fun showError(@StringRes err: Int) {
        error?.setText(err)
        showError()
    }

    fun showError(err: String) {
        error?.text = err
        showError()
    }

    fun hideError() {
        error?.visibility = View.GONE
        editText?.setBackgroundResource(R.drawable.edit_text_background)
    }

    fun hasError():Boolean{
        return error?.visibility == View.VISIBLE
    }

    /**
     * Help becomes visible only when its text is non-empty. The error label is hidden in either
     * case, so calling this always clears isError.
     */
    private fun showHelp() {
        if (!help?.text.isNullOrEmpty()) {
            help?.visibility = View.VISIBLE
        }
        error?.visibility = View.GONE
    }

    fun showHelp(@StringRes helpRes: Int) {
        help?.setText(helpRes)
        showHelp()
    }

    /**
     * Showing progress hides the icon, but hiding progress does not bring the icon back; showIcon
     * must be called again.
     */
    fun showProgress(show: Boolean) {
        progressBar?.let {
            if (show) {
                hideIcon()
            }
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun showHelp(helpString: String) {
        help?.text = helpString
        showHelp()
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editText?.addTextChangedListener(watcher)
    }

    fun showIcon(drawable: Drawable) {
        iconView?.let {
            it.visibility = View.VISIBLE
            it.setImageDrawable(drawable)
        }
    }

    fun hideIcon() {
        iconView?.visibility = View.GONE
    }

    fun setHint(@StringRes stringRes: Int) {
        val stringValue = context.getString(stringRes)
        setHint(stringValue)
    }

    fun setHint(stringValue: String) {
        hint?.text = stringValue
    }

    /**
     * The listener goes to the inner edit field, so focus changes are reported for it rather than
     * for this container.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        editText?.onFocusChangeListener = l
    }

    /**
     * Only the edit field's enabled state changes; the container's own enabled flag is not passed
     * to super.
     */
    override fun setEnabled(enabled: Boolean) {
        editText?.isEnabled = enabled
    }

    /**
     * Each child saves into one SparseArray keyed by child id; these ids are unique inside this
     * view even when they repeat across instances.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()!!
        val ss = SavedState(superState)
        ss.childrenStates = SparseArray()
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(ss.childrenStates)
        }
        ss.visibility = visibility
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast expects the SavedState produced by onSaveInstanceState above.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(ss.childrenStates)
        }
        // Restores the container's visibility as it was when saved.
        ss.visibility?.let { visibility = it }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Freezes only this view, so the children do not also write into the shared container
        // under their repeated ids.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * The Parcel layout is the superclass state, then the child state array, then visibility; the
     * Parcel constructor reads them back in that same order.
     */
    class SavedState : BaseSavedState {
        var childrenStates: SparseArray<Parcelable>? = null
        var visibility: Int? = null

        constructor(superState: Parcelable) : super(superState)

        constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`) {
            // The loader is passed on so child states of custom Parcelable classes can be
            // recreated.
            childrenStates = `in`.readSparseArray(loader)
            visibility = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            childrenStates?.let {
                out.writeSparseArray(it)
            }
            visibility?.let {
                out.writeInt(it)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(`in`: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(`in`, loader)
                }

                override fun createFromParcel(`in`: Parcel): SavedState {
                    return createFromParcel(`in`, null)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

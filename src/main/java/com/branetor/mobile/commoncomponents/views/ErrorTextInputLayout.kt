/*
 * Wraps a Material TextInputLayout and an edit field, inflated from one layout, with an error line
 * and a help line below them, and runs them as a single input control. XML attributes are read
 * once in init and set the starting text, hint, input type, length limit and which red styling
 * applies. After that, callers change the state through showError, hideError and showHelp, which
 * share the allInRed, lineInRed and showHelp flags. Child views are looked up by id on each access
 * rather than cached. The children's instance state is bundled into a custom SavedState so that
 * several of these controls on one screen do not overwrite each other's child states.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.util.Util

import kotlin.jvm.JvmField

class ErrorTextInputLayout : LinearLayout {

    /**
     * These flags are set once from XML in init and read by showError and hideError. showHelp
     * decides whether clearing an error brings back the help line or a blank error line that keeps
     * its space.
     */
    private var allInRed = false
    private var showHelp = false
    private var lineInRed = true

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Clears any shown error as soon as the user edits the field. super runs first, so the base
     * watcher's handling happens before the error is hidden. The edit text is looked up at
     * construction, so the layout must already be inflated.
     */
    open class ErrorTextViewAwareTextWatcher(private val errorTextInputLayout: ErrorTextInputLayout) : ViewAwareTextWatcher(errorTextInputLayout.editText) {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            errorTextInputLayout.hideError()
        }
    }

    /**
     * Leading and trailing whitespace is dropped, so "  ab " reads back as "ab".
     */
    fun getText(): String {
        return editText?.text.toString().trim()
    }

    /** [getText] and [setText] as a property, as the Kotlin callers read and write it. */
    var text: String
        /**
         * JvmName keeps these accessors from clashing on the JVM with the explicit getText() and
         * setText(String?) methods.
         */
        @JvmName("textValue") get() = getText()
        @JvmName("textValue") set(value) = setText(value)

    val textInput: TextInputLayout?
        get() = findViewById(R.id.textInput)

    fun getHintText(): String {
        return textInput?.hint.toString().trim()
    }

    val editText: AppCompatEditText?
        get() = findViewById(R.id.text)

    val errorTextView: LetterSpacingTextView?
        get() = findViewById(R.id.errorTextView)

    val helpTextView: LetterSpacingTextView?
        get() = findViewById(R.id.helpTextView)

    /**
     * Same test as hasError: the error counts as shown only when VISIBLE, and both INVISIBLE and
     * GONE read as no error.
     */
    fun isError() : Boolean{

        return errorTextView?.visibility == View.VISIBLE
    }

    private fun init(attrs: AttributeSet?) {
        val onFocusChangeListener = object : OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                when(hasFocus) {
                    true -> editText?.requestFocus()
                    false -> {}
                }
            }
        }

        // Inflation must come first, since every view property resolves its child by id and yields
        // null before it. The error line starts INVISIBLE so it keeps its space in the layout.
        inflate(context, R.layout.view_error_textinput, this)
        errorTextView?.visibility = View.INVISIBLE

        val attributesForView: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ErrorTextInputLayout, 0, 0)
        try {
            // A missing attribute gives null, which leaves the field empty.
            setText(attributesForView.getString(R.styleable.ErrorTextInputLayout_text))
            helpTextView?.text = attributesForView.getString(R.styleable.ErrorTextInputLayout_helpText)
            errorTextView?.text = attributesForView.getString(R.styleable.ErrorTextInputLayout_errorText)
            textInput?.hint = attributesForView.getString(R.styleable.ErrorTextInputLayout_hint)
            editText?.isEnabled = attributesForView.getBoolean(R.styleable.ErrorTextInputLayout_android_enabled, true)

            allInRed = attributesForView.getBoolean(R.styleable.ErrorTextInputLayout_allInRed, false)
            lineInRed = attributesForView.getBoolean(R.styleable.ErrorTextInputLayout_lineInRed, true)

            if (attributesForView.getBoolean(R.styleable.ErrorTextInputLayout_showHelp, false)) {
                showHelp = true
                showHelp()
            } else {
                showHelp = false
                helpTextView?.visibility = View.GONE
            }

            // The password toggle forces a plain text password input type and ignores
            // android:inputType. Otherwise -1 marks that attribute as absent, and the field keeps
            // the type from its layout.
            if (attributesForView.getBoolean(R.styleable.ErrorTextInputLayout_passwordToggleEnabled, false)) {
                editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                val type = attributesForView.getInt(R.styleable.ErrorTextInputLayout_android_inputType, -1)
                if (type >= 0) {
                    editText?.inputType = type
                }
            }
            textInput?.isPasswordVisibilityToggleEnabled = attributesForView.getBoolean(R.styleable.ErrorTextInputLayout_passwordToggleEnabled, false)

            // Only a positive limit installs a filter, and it replaces any filters from the
            // layout. For example, maxLength 10 caps typing at 10 characters, while 0 or an absent
            // attribute leaves the existing filters.
            val maxLength = attributesForView.getInt(R.styleable.ErrorTextInputLayout_android_maxLength, -1)
            if (maxLength > 0) {
                editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            attributesForView.recycle()
        }

    }

    fun setText(@StringRes textString: Int) {
        editText?.setText(textString)
    }

    fun setText(textString: String?) {
        editText?.setText(textString)
    }

    fun setTextColor(@StringRes textColor: Int) {
        editText?.setTextColor(textColor)
    }

    fun setFilters(inputFilter: Array<InputFilter>) {
        editText?.filters = inputFilter
    }

    fun setTypeface(style: Typeface) {
        editText?.typeface = style
    }

    fun setTextSize(textSize: Float) {
        editText?.textSize = textSize
    }

    fun setCompoundDrawablesWithIntrinsicBounds(left: Int, top: Int, right: Int, bottom: Int) {
        editText?.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }


    /**
     * Error and help share the space under the field, so showing the error hides help with GONE.
     * The red text styling and the red underline tint apply only when their matching flags are
     * set.
     */
    fun showError() {
        errorTextView?.visibility = View.VISIBLE
        helpTextView?.visibility = View.GONE
        if (allInRed) {
            Util.highlightViewInRed(editText)
        }

        if (lineInRed) {
            editText?.supportBackgroundTintList = ContextCompat.getColorStateList(context, R.color.error_input_line)
        }
    }

    fun showError(@StringRes error: Int) {
        errorTextView?.setText(error)
        showError()
    }

    fun showError(error: String) {
        errorTextView?.text = error
        showError()
    }

    fun getTextLayout(): TextInputLayout? {
        return textInput
    }

    /**
     * With help enabled, clearing an error brings the help line back. Otherwise the error line
     * goes INVISIBLE so the layout height stays the same. The styling is undone under the same
     * flags that showError checks.
     */
    fun hideError() {
        if (showHelp) {
            showHelp()
        } else {
            errorTextView?.visibility = View.INVISIBLE
            helpTextView?.visibility = View.GONE
        }
        if (allInRed) {
            Util.highlightViewInBlack(editText)
        }
        if (lineInRed) {
            editText?.supportBackgroundTintList = ContextCompat.getColorStateList(context, R.color.input_line)
        }
    }

    fun hasError() : Boolean {
        return errorTextView?.visibility == View.VISIBLE
    }

    fun showHelp() {
        helpTextView?.visibility = View.VISIBLE
        errorTextView?.visibility = View.GONE
    }

    fun showHelp(@StringRes help: Int) {
        helpTextView?.setText(help)
        showHelp()
    }

    fun showHelp(help: String) {
        helpTextView?.text = help
        showHelp()
    }

    fun setHint(hint: String) {
        textInput?.hint = hint
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editText?.addTextChangedListener(watcher)
    }

    /**
     * This calls the setter underneath, so a second call replaces the previous listener instead of
     * adding another one.
     */
    fun addOnEditorActionListener(actionListener: TextView.OnEditorActionListener) {
        editText?.setOnEditorActionListener(actionListener)
    }

    /**
     * Focus events come from the inner edit text, so the listener receives that view rather than
     * this layout.
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {

        editText?.onFocusChangeListener = l
    }

    /**
     * Only the inner edit text is toggled, and this layout's own enabled flag is left as it is.
     */
    override fun setEnabled(enabled: Boolean) {
        editText?.isEnabled = enabled
    }

    fun setIsCursorVisible(isCursorVisible: Boolean) {
        editText?.isCursorVisible = isCursorVisible
    }

    /**
     * Each child saves its hierarchy into a private SparseArray keyed by the children's ids. That
     * array travels inside SavedState next to the superclass state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()
        val savedState = SavedState(parcelable)
        savedState.childrenStates = SparseArray()

        (0 until childCount).forEach { i ->
            getChildAt(i).saveHierarchyState(savedState.childrenStates)
        }
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The state is expected to be the SavedState built in onSaveInstanceState. The children
        // restore from the same array in the same child order.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        (0 until childCount).forEach { i ->
            getChildAt(i).restoreHierarchyState(savedState.childrenStates)
        }
    }

    // Children states are kept in SavedState, so only this view's own state is dispatched.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    class SavedState : BaseSavedState {
        var childrenStates: SparseArray<Parcelable>? = null

        /**
         * The class loader lets child states of app-defined Parcelable types be read back.
         */
        constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel) {
            childrenStates = parcel.readSparseArray(classLoader)
        }

        constructor(parcelable: Parcelable?) : super(parcelable)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            // Nothing is written when no child array was set.
            childrenStates?. let {
                out.writeSparseArray(it)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as the static field Parcelable lookup needs. The plain
             * createFromParcel overload falls back to a null loader.
             */
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {

                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(source, loader)
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return createFromParcel(source, null)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

/*
 * A password variant of the outline field that adds a tappable label to switch between masked and
 * plain text. Its init runs the base setup first, then re-reads the styled attributes for
 * passwordToggleEnabled. When that attribute is set, the field is forced to password input and the
 * label's clicks come to this view. Each click flips passwordVisible, swaps the transformation
 * method, label text and label colour, and puts the caret back where it was.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.util.Util

class PasswordOutlineEditText : OutlineBoxEditText, View.OnClickListener {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    val passwordShowView: TextView?
        get() = findViewById(R.id.passwordShowView)

    /**
     * Runs from the base constructors, after super.init has inflated the layout that holds
     * passwordShowView.
     */
    override fun init(attrs: AttributeSet?) {
        super.init(attrs)

        passwordShowView?.visibility = View.GONE

        val a = context.obtainStyledAttributes(
                attrs, R.styleable.ErrorTextInputLayout, 0, 0
        )
        if(a.getBoolean(R.styleable.ErrorTextInputLayout_passwordToggleEnabled, false)){
            // Because this runs after super.init, it overrides any android:inputType the base
            // class applied.
            editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            passwordShowView?.visibility = View.VISIBLE
            passwordShowView?.setOnClickListener(this)
        } else{
            passwordShowView?.visibility = View.GONE
        }
        a.recycle()
    }

    /**
     * Starts false to match the masked input set in init.
     */
    private var passwordVisible = false

    override fun onClick(v: View?) {
        // This view acts as the click listener, so the id check limits the toggle to the label.
        if(v?.id == R.id.passwordShowView){
            passwordVisible = !passwordVisible

            // Recorded so the caret can be put back after the transformation method is swapped.
            val selection = editText?.selectionEnd
            if (passwordVisible) {
                passwordShowView?.let {
                    // The theme attribute is resolved through Util.getAttrValue, and its value,
                    // converted to Int, is used as a colour resource id.
                    it.setTextColor(ContextCompat.getColor(context, Util.getAttrValue(context.theme, R.attr.colorButtonPrimary).toInt()))
                }
                passwordShowView?.text = "Eye"
                editText?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {


                passwordShowView?.text = "Eye-slash"
                editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordShowView?.let {
                    it.setTextColor(ContextCompat.getColor(context, Util.getAttrValue(context.theme, R.attr.colorPlainTextPrimary).toInt()))
                }
            }
            // If there is no edit field the selection is null, and 0 is used instead.
            editText?.setSelection(selection ?: 0)
        }
    }


}

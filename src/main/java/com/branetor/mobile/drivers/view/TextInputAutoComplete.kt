/*
 * setClearIconVisible swaps only the end compound drawable and keeps the other three, and
 * onTouchEvent treats a finger lift in the strip the icon takes as a clear.
 * onCreateInputConnection fills in the keyboard hint at the time the keyboard connects.
 */
package com.branetor.mobile.drivers.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

/**
 * An auto-complete field for use inside a TextInputLayout: the keyboard gets the layout's hint,
 * which the layout takes away from the field itself. It can show a clear icon at its end; a tap
 * on the icon empties the field.
 */
class TextInputAutoComplete @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * The bounds are set once here, because setCompoundDrawablesRelative draws with the bounds a
     * drawable already has; if the drawable cannot be loaded this is null and the icon never
     * shows.
     */
    private val clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    private var clearIconVisible = false

    fun setClearIconVisible(visible: Boolean) {
        clearIconVisible = visible
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (visible) clearIcon else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = clearIcon
        // The hit strip is measured from the right edge, e.g. width 600, paddingRight 20 and a 48
        // px icon take taps at x 532 or more.
        if (clearIconVisible && icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()
        ) {
            setText("")
            // Returning true uses up the lift, so the field does not also handle it as an ordinary
            // tap.
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        // A hint already set by super is kept; otherwise the loop climbs through any wrapping
        // views to the nearest TextInputLayout and leaves the hint null when there is none.
        if (connection != null && outAttrs.hintText == null) {
            var parent = parent
            while (parent != null && parent !is TextInputLayout) parent = parent.parent
            outAttrs.hintText = (parent as? TextInputLayout)?.hint
        }
        return connection
    }
}

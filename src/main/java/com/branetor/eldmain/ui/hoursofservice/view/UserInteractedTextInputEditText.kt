/*
 * An edit text that, after each text change, climbs the context chain to find its hosting activity
 * and calls onUserInteraction on it, but only when that activity is an EldActivity. The activity()
 * extension does the climbing and returns null when no Activity is found.
 */
package com.branetor.eldmain.ui.hoursofservice.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.textfield.TextInputEditText
import com.branetor.eldmain.ui.EldActivity

// Reports every text change to the hosting EldActivity as a user interaction.
@StabilityInferred(parameters = 0)
class UserInteractedTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * The base handling runs first, so the text is already updated when the activity is notified.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val activity = context.activity()
        (activity as? EldActivity)?.onUserInteraction()
    }
}

/**
 * Tail recursion peels one ContextWrapper layer per call. For example, a themed wrapper around an
 * activity resolves to that activity, while a plain non-wrapper Context yields null.
 */
tailrec fun Context.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.activity()
    else -> null
}

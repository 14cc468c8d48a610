/*
 * Implements a toggle row with a text label and a check-mark image as a LinearLayout. Every
 * constructor runs init, which inflates the layout through the overridable inflateView, binds
 * textView and imageView, applies the CheckView attributes, clears isChecked and installs a click
 * toggle. Each write to isChecked notifies checkedChangeListener and then calls updateView, which
 * subclasses may override.
 */
package com.branetor.mobile.commoncomponents.views

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.branetor.mobile.commoncomponents.R

open class FilterCheckBoxView : LinearLayout {

    /**
     * This runs inside the superclass constructor, so a subclass override runs before that
     * subclass's own property initializers.
     */
    protected open fun init(attrs: AttributeSet?) {
        inflateView()
        textView = findViewById(R.id.text)
        imageView = findViewById(R.id.imageView)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckView, 0, 0)

        try {
            setText(typedArray.getString(R.styleable.CheckView_text))
            // The color falls back to daynight_colorTextHeading, and as a state list it can vary
            // with the enabled flag that updateView sets.
            setTextColor(ContextCompat.getColorStateList(context, typedArray.getResourceId(R.styleable.CheckView_textColor, R.color.daynight_colorTextHeading)))
            // A value of -1 means the attribute is absent; only positive ids are applied.
            val fontResId = typedArray.getResourceId(R.styleable.CheckView_overrideFontFamily, -1)
            if (fontResId > 0) {
                textView.typeface = ResourcesCompat.getFont(context, fontResId)
            }
            // Caps are on unless the attribute is explicitly false.
            if (typedArray.getBoolean(R.styleable.CheckView_android_textAllCaps, true)) {
                textView.filters = arrayOf(InputFilter.AllCaps())
            }
        } finally {
            typedArray.recycle()
        }

        // checkedChangeListener is still null at this point, so this write only syncs the visuals.
        isChecked = false
        setOnClickListener(onClickListener)
    }

    lateinit var textView: TextView
    lateinit var imageView: ImageView
    var checkedChangeListener: OnCheckedChangeListener? = null
    var isChecked: Boolean = false
        set(value) {
            field = value
            checkedChangeListener?.onCheckedChanged(this, value)
            updateView()
        }

    protected open fun inflateView() {
        View.inflate(context, R.layout.view_filter_checkbox, this)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    fun getText(): CharSequence = textView.text

    /** [getText] as a property, as the Kotlin callers read it. */
    val text: CharSequence
        /**
         * The JVM name avoids a signature clash with the getText() function.
         */
        @JvmName("textValue") get() = getText()

    fun setTextColor(colors: ColorStateList?) {
        textView.setTextColor(colors)
    }

    /**
     * Called when state changes.
     */
    protected open fun updateView() {
        if (isChecked) {
            imageView.visibility = View.VISIBLE
            textView.isEnabled = true
        } else {
            // INVISIBLE, unlike GONE, keeps the mark's space, so the text does not shift when the
            // row toggles.
            imageView.visibility = View.INVISIBLE
            textView.isEnabled = false
        }
    }

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * This is the default toggle; setupDrawerItems in ExpandLayoutCreator replaces it.
     */
    private val onClickListener = OnClickListener { isChecked = !isChecked }

    interface OnCheckedChangeListener {

        fun onCheckedChanged(view: FilterCheckBoxView, checked: Boolean)
    }
}

/*
 * Compound search field that inflates a text box and a filter button, then sets both up from XML
 * attributes during construction. Filter button clicks pass through this view's onClick to an
 * optional listener set by callers. Clear events and text changes come straight from the inner
 * LocationSearchBox. getSearchObservable turns typing into an RxJava stream that skips text set by
 * code.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.widget.textChanges
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.locations.LocationSearchBox
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

open class SearchBoxView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var filterBtn: ImageView? = null
    lateinit var searchText: LocationSearchBox
    private var onFilterClickListener: View.OnClickListener? = null

    /**
     * These explicit secondary constructors supply the one- and two-argument forms used for code
     * and layout inflation, since the primary constructor has no JvmOverloads.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    init {
        init(attrs)
    }

    /**
     * Runs from the init block, so searchText and filterBtn are set before any public method can
     * be called. The inflated layout must contain both ids.
     */
    protected fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_common_search_box, this)

        filterBtn = findViewById(R.id.buttonGoLocationsFilter)
        searchText = findViewById(R.id.addressView)

        filterBtn!!.setOnClickListener(this)

        // Only android:hint is read from this array, at index 0, and it replaces the layout's hint
        // only when present.
        attrs?.let {
            val sysAttrs = context.obtainStyledAttributes(
                attrs, intArrayOf(
                    android.R.attr.hint,
                    android.R.attr.background
                )
            )
            val hint = sysAttrs.getString(0)
            hint?.let {
                searchText.hint = hint
            }
            sysAttrs.recycle()
        }

        // Also works with null attrs, in which case every getter below returns its default: filter
        // shown, filter icon kept, caps on, clear-on-focus-lost off and search off.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SearchBoxView, 0, 0)

        showFilterButton(
            ta.getBoolean(R.styleable.SearchBoxView_showFilter, true),
            ta.getBoolean(R.styleable.SearchBoxView_showLocationIconInsteadOfFilter, false)
        )
        val searchBoxBackground =
            ta.getDrawable(R.styleable.SearchBoxView_background)

        searchText.setTextColor(
            ta.getColor(
                R.styleable.SearchBoxView_android_textColor, ContextCompat.getColor(
                    context, R.color.daynight_colorTextHeading2
                )
            )
        )
        // Assigning filters replaces any input filters already on the field, such as a length
        // limit.
        if (ta.getBoolean(R.styleable.SearchBoxView_android_textAllCaps, true)) {
            searchText.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        }
        searchText.showOnFocusLost = (ta.getBoolean(
            R.styleable.SearchBoxView_showClearOnFocusLost,
            false
        ))
        searchText.setShowSearch(ta.getBoolean(R.styleable.SearchBoxView_showSearch, false))
        // Without the custom background attribute, the layout's own background stays.
        if (searchBoxBackground != null) {
            background = searchBoxBackground
        }
        ta.recycle()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonGoLocationsFilter -> {
                // Clicks are dropped until setOnFilterClickListener is called.
                if (onFilterClickListener != null) {
                    onFilterClickListener!!.onClick(v)
                }
            }
        }
    }

    fun showFilterButton(show: Boolean) {
        showFilterButton(show, false)
    }

    fun showFilterButton(show: Boolean, useLocationIcon: Boolean) {
        if (show) {
            filterBtn!!.visibility = VISIBLE
            // The location icon is only ever set, never reset, so passing false later leaves an
            // earlier location icon in place.
            if (useLocationIcon) {
                filterBtn!!.setImageResource(R.drawable.ic_icon_current_location)
            }
        } else {
            // GONE also frees the button's space in the layout.
            filterBtn!!.visibility = GONE
        }
    }

    fun setOnFilterClickListener(listener: View.OnClickListener) {
        onFilterClickListener = listener
    }

    fun setOnClearedListener(listener: LocationSearchBox.OnClearedListener) {
        searchText.setOnClearedListener(listener)
    }

    // Ignores text changes made programmatically
    fun getSearchObservable(): Observable<CharSequence> {
        // textChanges emits the current text on subscribe; the filter runs on the main thread while
        // the text changes, and everything downstream on the computation scheduler, so subscribers
        // touching views must move back to the main thread.
        return searchText.textChanges()
            .filter { !searchText.isInternalSetTextInProcess }
            .observeOn(Schedulers.computation())
    }

}

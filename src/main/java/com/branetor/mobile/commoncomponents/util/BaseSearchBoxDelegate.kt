/*
 * Base for delegates that wire a SearchBoxView's text field to a subclass-supplied adapter, a
 * dimming overlay and keyboard handling. Construction registers the delegate with the owner's
 * lifecycle, so onPause, onStart and onStop run on those events. afterViews must be called once
 * the views exist, to install the hint, listeners and adapter. Gaining focus dims the tint views
 * and may open the dropdown. Losing focus, back press and pause undim them, move focus to
 * focusRemover and hide the keyboard.
 */
package com.branetor.mobile.commoncomponents.util

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.branetor.mobile.commoncomponents.views.SearchBoxView

abstract class BaseSearchBoxDelegate<T>(
    protected val context: Context,
    lifecycleOwner: LifecycleOwner,
    @StringRes protected val hintStringResId: Int,
    protected var focusRemover: View?,
    internal val tint: List<View>?,
    protected var searchBoxView: SearchBoxView
) : LifecycleObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    open fun afterViews() {
        searchBoxView.searchText.setHint(hintStringResId)

        searchBoxView.searchText.setOnBackButtonListener {
            searchBoxView.searchText.setText("")
            focusRemover?.requestFocus()
            hideGreyBackgroundOnKeyboard()
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchBoxView.searchText.windowToken, 0)
        }
        // Focus changes while the field's window is not visible are ignored, so no tint or
        // keyboard change happens then.
        searchBoxView.searchText.setOnFocusChangeListener { inputView, hasFocus ->
            if (inputView.windowVisibility == View.VISIBLE) {
                if (hasFocus) {
                    setGreyBackgroundOnKeyboard()
                    // The dropdown is opened only when the adapter holds at least one item, which
                    // avoids an empty popup.
                    if (searchBoxView.searchText.adapter.count > 0) {
                        searchBoxView.searchText.showDropDown()
                    }
                } else {
                    hideGreyBackgroundOnKeyboard()
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(inputView.windowToken, 0)
                }
            }
        }

        searchBoxView.searchText.setAdapter(getAdapter())

        // Returning false from onOutOfFieldClickListener leaves the touch unconsumed, so
        // focusRemover still handles it normally.
        focusRemover?.setOnTouchListener { v, event -> onOutOfFieldClickListener() }
    }

    open fun onOutOfFieldClickListener(): Boolean {
        focusRemover?.requestFocus()
        hideGreyBackgroundOnKeyboard()
        return false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        focusRemover?.requestFocus()
        hideGreyBackgroundOnKeyboard()
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputManager?.hideSoftInputFromWindow(searchBoxView.searchText.windowToken, 0)
        searchBoxView.searchText.dismissDropDown()
    }

    protected fun setGreyBackgroundOnKeyboard() {
        // Each tint view animates to alpha 0.5, and hideGreyBackgroundOnKeyboard animates it back
        // to 0.
        tint?.forEach { it.animate()?.alpha(0.5f) }
    }

    protected fun hideGreyBackgroundOnKeyboard() {
        tint?.forEach { it.animate()?.alpha(0f) }
    }

    protected abstract fun getAdapter(): ArrayAdapter<T>

    fun clear() {
        searchBoxView.searchText.setText("")
    }

    abstract fun onLoadSuccess()

    /**
     * Empty hooks for subclasses, and the lifecycle annotations make them run on start and stop
     * with no further registration.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }
}

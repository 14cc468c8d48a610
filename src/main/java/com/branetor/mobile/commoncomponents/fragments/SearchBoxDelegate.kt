/*
 * Drives a search box whose dropdown lists plain string queries taken from searchRequests.
 * getAdapter builds the suggestion adapter and keeps it in searchAdapter. afterViews sends filter
 * taps, the keyboard Done action and suggestion taps to the optional SearchBoxListener.
 * onLoadSuccess later reorders the kept adapter's entries, and does nothing until getAdapter has
 * stored one.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.BaseSearchBoxDelegate
import com.branetor.mobile.commoncomponents.views.NoFilteringArrayAdapter
import com.branetor.mobile.commoncomponents.views.SearchBoxView

open class SearchBoxDelegate(context: Context,
                             lifecycleOwner: LifecycleOwner,
                             private val searchRequests: Set<String>,
                             @StringRes hintStringResId: Int,
                             focusRemover: View?,
                             tint: List<View>?,
                             searchBoxView: SearchBoxView,
                             private val listener: SearchBoxListener?) :
    BaseSearchBoxDelegate<String>(context, lifecycleOwner, hintStringResId, focusRemover, tint, searchBoxView) {

    /**
     * Set by getAdapter. Each later getAdapter call replaces it with a new adapter, and
     * onLoadSuccess edits whichever one was stored last.
     */
    protected var searchAdapter: ArrayAdapter<String>? = null

    override fun getAdapter(): ArrayAdapter<String> {
        return NoFilteringArrayAdapter(
            context,
            R.layout.item_simple_suggestion,
            R.id.text,
            searchRequests
        ).apply {
            viewCreator = object : NoFilteringArrayAdapter.ViewCreator<String> {
                override fun getView(position: Int, item: String?, convertView: View?, parent: ViewGroup): View {
                    // The last row gets its own layout, judged by the adapter's current count:
                    // with three queries, position 2 is inflated from item_last_suggestion and
                    // positions 0 and 1 from item_simple_suggestion.
                    val view = if(position == this@apply.count-1) {
                        LayoutInflater.from(parent.context).inflate(R.layout.item_last_suggestion, parent, false)
                    } else {
                        LayoutInflater.from(parent.context).inflate(R.layout.item_simple_suggestion, parent, false)
                    }
                    view.findViewById<TextView>(R.id.text).text = item.toString()
                    return view
                }

                override fun getDropdownView(position: Int, item: String?, convertView: View?, parent: ViewGroup): View {
                    return getView(position, item, convertView, parent)
                }
            }
            searchAdapter = this
        }
    }

    override fun afterViews() {
        super.afterViews()
        searchBoxView.setOnFilterClickListener {
            // The listener hears the filter tap only when FastClicksChecker.checkClick accepts
            // this view.
            if (FastClicksChecker.checkClick(it)) {
                listener?.onFilterClick()
            }
        }
        // Only the Done action is acted on. The query goes to the listener even when it is empty,
        // but the dropdown is dismissed only for non-empty text; then focus moves to focusRemover
        // and the soft keyboard is hidden.
        searchBoxView.searchText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener?.performSearch(v.text.toString())
                if (v.text.toString().isNotEmpty()) {
                    searchBoxView.searchText.dismissDropDown()
                }
                focusRemover?.requestFocus()
                hideGreyBackgroundOnKeyboard()
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(v.windowToken, 0)
            }
            // Returning false reports the action as not consumed, so the editor's default handling
            // still runs.
            false
        }
        // The search uses the field's text rather than the tapped item, then clears focus and
        // hides the keyboard as the Done path does.
        searchBoxView.searchText.setOnItemClickListener { parent, _, _, _ ->
            listener?.performSearch(searchBoxView.searchText.text.toString())
            focusRemover?.requestFocus()
            hideGreyBackgroundOnKeyboard()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(parent.windowToken, 0)
        }
    }


    var searchQuery: String?
        get() = searchBoxView.searchText.text.toString()
        set(value) {
            searchBoxView.searchText.setText(value)
        }

    interface SearchBoxListener {
        fun performSearch(query: String)

        /**
         * The empty default lets implementers override only performSearch.
         */
        fun onFilterClick() {}
    }

    override fun onLoadSuccess() {
        val text = searchBoxView.searchText.text.toString()
        // Empty text leaves the list alone. With entries a, b, c and text b the adapter ends as a,
        // c, b, while text d gives a, b, c, d.
        if (text.isNotEmpty()) {
            searchAdapter?.remove(text) // re-adding moves the query to the end without duplicating it
            searchAdapter?.add(text)
            searchAdapter?.notifyDataSetChanged()
        }
    }
}

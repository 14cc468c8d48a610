/*
 * Specializes the places search box so its dropdown lists the entries of a caller-supplied
 * suggestions set of AutocompleteHolder. getAdapter builds an adapter over that set. Its rows and
 * its string form use the prediction's full text when present and the holder's own text otherwise.
 * onLoadSuccess puts the just-searched text into the same set.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.StringRes
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.views.NoFilteringArrayAdapter
import com.branetor.mobile.commoncomponents.views.SearchBoxView
import com.branetor.mobile.commoncomponents.views.SuggestionLocationAdapter
import java.util.HashSet

open class SuggestionsSearchBoxDelegate(fragment: BaseFragment,
                                        @StringRes hintStringResId: Int,
                                        focusRemover: View?,
                                        tintList: List<View>?,
                                        var suggestions: HashSet<PlacesSearchBoxDelegate.AutocompleteHolder> = HashSet(),
                                        searchBoxView: SearchBoxView,
                                        listener: PlacesSearchBoxDelegate.SearchInterface?) :
    PlacesSearchBoxDelegate(fragment, hintStringResId, focusRemover, tintList, searchBoxView, listener) {

    override fun getAdapter(): ArrayAdapter<AutocompleteHolder> {
        // Assigning the inherited searchAdapter first lets viewCreator be attached to it and the
        // same instance be returned.
        searchAdapter = (object : SuggestionLocationAdapter<AutocompleteHolder>(context, R.layout.item_locations_search_suggestion, R.id.text, suggestions) {
            override fun convertObjectToString(value: AutocompleteHolder?): String? {
                // getFullText is called with null, so no styling span is applied. A holder whose
                // prediction yields no full text falls back to text, which may itself be null.
                return if (value?.prediction != null && value.prediction!!.getFullText(null) != null) {
                    value.prediction!!.getFullText(null).toString()
                } else {
                    value?.text
                }
            }
        })
            searchAdapter?.viewCreator = object : NoFilteringArrayAdapter.ViewCreator<AutocompleteHolder> {
                override fun getView(position: Int, item: AutocompleteHolder?, convertView: View?, parent: ViewGroup): View {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_locations_search_suggestion, parent, false)
                    view.findViewById<TextView>(R.id.text).text =  (item?.prediction?.getFullText(null)?.toString() ?: item?.text)
                    // INVISIBLE hides the marker icon but keeps its space in the row.
                    view.findViewById<View>(R.id.markerIcon)?.visibility = View.INVISIBLE
                    return view
                }

                override fun getDropdownView(
                    position: Int,
                    item: AutocompleteHolder?,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    return getView(position, item, convertView, parent)
                }
            }

        return searchAdapter!!
    }


    override fun onLoadSuccess() {
        val text = searchBoxView.searchText.text.toString()
        if (text.isNotEmpty()) {
            // A holder with no prediction and the typed text is placed first, then the existing
            // suggestions, and the result is copied back into suggestions. Whether an equal entry
            // collapses into one depends on AutocompleteHolder's equality. Empty text changes
            // nothing.
            val returnedSet = linkedSetOf(AutocompleteHolder(null, text))
            returnedSet.addAll(suggestions)
            suggestions.clear()
            suggestions.addAll(returnedSet)
        }
    }

}

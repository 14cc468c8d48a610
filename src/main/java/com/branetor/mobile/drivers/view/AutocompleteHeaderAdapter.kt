/*
 * Puts a fixed header row at position 0 of an autocomplete list and shifts the given strings down
 * by one. getCount, getItem and setMaxSize each add or remove that one slot. getItemViewType marks
 * only position 0 as type 0. The view creator set in each constructor inflates
 * view_autocomplete_header for that type and returns null for every other view request, including
 * every dropdown view. With an empty set the count is 1, so only the header is there.
 */
package com.branetor.mobile.drivers.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.mobile.commoncomponents.views.NoFilteringArrayAdapter
import com.branetor.mobile.drivers.R

/**
 * This class is meant to be used with an AutoCompleteTextView in a form.
 * The first position is always a header view (view_autocomplete_header), followed by the given items.
 *
 * Since this class is meant to auto-complete entries, without a filter we need to just display
 * the header
 */
class AutocompleteHeaderAdapter : NoFilteringArrayAdapter<String> {

    constructor(context: Context, resource: Int, objects: Set<String>) : super(context, resource, objects) {
        // Both constructors install the same creator, so a change to the header logic has to be
        // made in both.
        viewCreator = object : NoFilteringArrayAdapter.ViewCreator<String> {
            override fun getView(position: Int, item: String?, convertView: View?, parent: ViewGroup): View? {
                return if (getItemViewType(position) == 0) {
                    LayoutInflater.from(context).inflate(R.layout.view_autocomplete_header, parent, false)
                } else {
                    null
                }
            }

            override fun getDropdownView(position: Int, item: String?, convertView: View?, parent: ViewGroup): View? {
                return null
            }
        }
    }
    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: Set<String>) : super(context, resource, textViewResourceId, objects) {
        viewCreator = object : NoFilteringArrayAdapter.ViewCreator<String> {
            override fun getView(position: Int, item: String?, convertView: View?, parent: ViewGroup): View? {
                return if (getItemViewType(position) == 0) {
                    LayoutInflater.from(context).inflate(R.layout.view_autocomplete_header, parent, false)
                } else {
                    null
                }
            }

            override fun getDropdownView(position: Int, item: String?, convertView: View?, parent: ViewGroup): View? {
                return null
            }
        }
    }

    override fun getCount() = super.getCount() + 1

    /**
     * Position 0, and any position whose underlying item is null, yields an empty string. For
     * example, with items a and b, position 1 gives a and position 2 gives b.
     */
    override fun getItem(position: Int) = if (position - 1 >= 0) super.getItem(position - 1) ?: "" else ""

    /**
     * The limit is passed on one higher, so maxSize 5 reaches the base adapter as 6, matching the
     * header row that getCount adds.
     */
    override fun setMaxSize(maxSize: Int) = super.setMaxSize(maxSize + 1)

    override fun getViewTypeCount() = 2

    override fun getItemViewType(position: Int) =
        if (position == 0) {
            0
        } else {
            1
        }
}

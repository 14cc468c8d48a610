/*
 * Adds extra rows after the search results: a final attribution row always, plus a not-found row
 * when showNotFound is set. With 3 results and showNotFound false, getCount gives 4 and position 3
 * is the footer. With showNotFound true, every row before the footer shows the not-found layout.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.mobile.commoncomponents.R
import java.util.HashSet

open class PlacesLocationAdapter<T> : NoFilteringArrayAdapter<T> {
    var showNotFound = false

    constructor(
        context: Context,
        resourseId: Int
    ) : super(context, resourseId, HashSet())

    constructor(
        context: Context,
        resourseId: Int,
        fieldId: Int
    ) : super(context, resourseId, fieldId, HashSet())

    /**
     * Clearing also drops the not-found state, so the next result list shows normally.
     */
    override fun clear() {
        super.clear()
        showNotFound = false
    }

    override fun getCount(): Int = internalCount

    private val internalCount: Int
        get() {
            var count = super.getCount() + 1
            if (showNotFound) {
                count++
            }
            return count
        }

    override fun getItem(position: Int): T? {
        // Returns null for every row while showNotFound is set, and for the footer, so the extra
        // rows never yield an item.
        return if (showNotFound || position >= internalCount - 1) null else super.getItem(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        if (showNotFound && position < count - 1) {
            view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_location_not_found,
                parent,
                false
            )
        } else if (position == count - 1) {
            view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_powered_by_google_bordered, parent, false
            )
        } else {
            view = super.getView(position, convertView, parent)
        }
        return view
    }
}

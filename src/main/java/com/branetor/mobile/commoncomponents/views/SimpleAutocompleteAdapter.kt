/*
 * Suggestion adapter that uses a different row layout for the last item and fills a TextView with
 * id text from convertObjectToString.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branetor.mobile.commoncomponents.R

class SimpleAutocompleteAdapter<T> : NoFilteringArrayAdapter<T>{
    constructor(
        context: Context,
        resourseId: Int,
        set: Set<T>
    ) : super(context, resourseId, set)

    constructor(
        context: Context,
        resourseId: Int,
        fieldId: Int,
        set: Set<T>
    ) : super(context, resourseId, fieldId, set)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        // A new view is inflated for every row and convertView is ignored. With 3 items, positions
        // 0 and 1 use the simple layout and position 2 uses the last-suggestion layout.
        view = if (position == count - 1) LayoutInflater.from(parent.context).inflate(
            R.layout.item_last_suggestion, parent, false
        ) else LayoutInflater.from(parent.context).inflate(
            R.layout.item_simple_suggestion, parent, false
        )
        view.findViewById<TextView>(R.id.text).text = convertObjectToString(getItem(position))
        return view
    }
}

/*
 * Extends PlacesLocationAdapter with a fixed set of suggestions, appended only when the parent
 * reports exactly one item.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context

open class SuggestionLocationAdapter<T : Any?>(
    context: Context,
    resourseId: Int,
    fieldId: Int,
    val suggestions: Set<T>
) :
    PlacesLocationAdapter<T>(
        context,
        resourseId,
        fieldId
    ) {

    override fun getCount(): Int {
        val superCount = super.getCount()
        // With a parent count of 1 and 3 suggestions, the count is 4.
        return if (superCount == 1) superCount + suggestions.size else superCount
    }

    override fun getItem(position: Int): T? {
        val superItem = super.getItem(position)
        // A null parent item yields null at the last position; any other position indexes the set
        // by iteration order.
        return superItem ?: if(position == count - 1) {
            null
        } else {
            suggestions.elementAt(position)
        }
    }

}

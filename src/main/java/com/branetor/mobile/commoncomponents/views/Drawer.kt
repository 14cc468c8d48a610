/*
 * Tracks a group of filter checkboxes. onItemChecked counts the checked single views and shows
 * that number on the drawer view, which must be set first. isFullyChecked is true when the
 * all-checkbox is checked or no single view is unchecked, which includes an empty list. clearAll
 * unchecks every view in allViews.
 */
package com.branetor.mobile.commoncomponents.views

class Drawer {
    var drawer: CountDrawerCheckBoxView? = null
    var allCheckbox: FilterCheckBoxView? = null
    var singleViews: MutableList<FilterCheckBoxView> = mutableListOf()
    var allViews: MutableList<FilterCheckBoxView> = mutableListOf()

    fun onItemChecked() {
        var count = 0
        singleViews.forEach {
            if (it.isChecked) count++
        }
        drawer!!.setCountValue(count)
    }

    fun isFullyChecked(): Boolean {
        val checkAll = allCheckbox != null && allCheckbox!!.isChecked
        if (checkAll) return true

        val unchecked = mutableListOf<FilterCheckBoxView>()
        singleViews.forEach {
            if (!it.isChecked) unchecked.add(it)
        }
        unchecked.forEach {
            return false
        }
        return true
    }

    fun clearAll() {
        allViews.forEach {
            it.isChecked = false
        }
    }
}

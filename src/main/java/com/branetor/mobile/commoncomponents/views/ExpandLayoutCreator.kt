/*
 * Builds an expandable filter section inside commonLayout. A count header and a container are
 * inserted just before the pointer view, then the container is filled with one second-level check
 * box per sorted type, led by an "all" box when allCheckbox is non-null. Created views are
 * recorded on drawerHolder as the header, the all box, allViews and singleViews. Click handlers
 * wired at the end clear the all box when a single item is picked, and clear all items when the
 * all box is picked.
 */
package com.branetor.mobile.commoncomponents.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.branetor.mobile.commoncomponents.R
import io.reactivex.rxjava3.subjects.PublishSubject

class ExpandLayoutCreator(
        private val context: Context,
        private val pointer: ViewGroup,
        private val allCheckbox: String?,
        private val commonLayout: ViewGroup,
        internal val drawerHolder: Drawer) {

    /**
     * Resolves the string resource at construction, so the all box label is fixed for this
     * instance.
     */
    constructor(context: Context, pointer: ViewGroup, allItemsStringRes: Int,
                commonLayout: ViewGroup, drawerHolder: Drawer) : this(context, pointer, context.getString(allItemsStringRes),
            commonLayout, drawerHolder)

    /**
     * Read at click time, so it may be set before or after populateExpandTypes; while it is null,
     * item clicks emit no events.
     */
    var checkEventObservable: PublishSubject<FilterCheckBoxEvent>? = null

    /**
     * Unlike the String overload, this one returns Unit and cannot be chained.
     */
    fun populateExpandTypes(@StringRes headerTextRes: Int, types: MutableList<String>) {
        populateExpandTypes(context.getString(headerTextRes), types)
    }

    /**
     * Order matters here: the header must exist before its container is attached, and both are
     * placed before any check box. Returns this through apply.
     */
    fun populateExpandTypes(headerText: String?, types: MutableList<String>) = apply {
        // Sorts the caller's list in place, so boxes appear in sorted order and the caller sees
        // the reordered list.
        types.sort()
        drawerHolder.drawer = addDrawerView(headerText)
        val containerView = addDrawerHolder()
        drawerHolder.drawer!!.setContainerView(containerView)

        // The all box goes first in the container and into allViews, but not into singleViews, so
        // it never gets the per-item listener.
        allCheckbox?.let {
            drawerHolder.allCheckbox = addChildView(containerView, allCheckbox)
            drawerHolder.allViews.add(drawerHolder.allCheckbox!!)
        }

        for (type in types) {
            val checkBox = addChildView(containerView, type)
            drawerHolder.allViews.add(checkBox)
            drawerHolder.singleViews.add(checkBox)
        }
        setupDrawerItems(drawerHolder.allCheckbox, drawerHolder.singleViews)
    }

    private fun setupDrawerItems(allView: FilterCheckBoxView?, itemViews: List<FilterCheckBoxView>) {
        for (itemView in itemViews) {
            itemView.setOnClickListener(object : DrawerAwareOnClickListener() {
                override fun onClickAction(v: FilterCheckBoxView) {
                    // Picking a single item always clears the all box before the item flips.
                    allView?.isChecked = false
                    val checked = !v.isChecked
                    v.isChecked = checked
                    drawerHolder.onItemChecked()
                    checkEventObservable?.onNext(FilterCheckBoxEvent(v.getText().toString(), checked))
                }
            })
        }
        allView?.setOnClickListener(object : DrawerAwareOnClickListener() {
            override fun onClickAction(v: FilterCheckBoxView) {
                // Clears every single item first, so only the all box can remain checked after
                // this click.
                for (itemView in itemViews) {
                    itemView.isChecked = false
                }
                if (areAllItemsSelected(itemViews)) {
                    allView.isChecked = true
                } else {
                    allView.isChecked = !allView.isChecked
                }
                drawerHolder.onItemChecked()
            }
        })
    }

    fun addParentView(text: String): FilterCheckBoxView {
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_search_checkbox_parent,
                commonLayout, false) as FilterCheckBoxView
        view.setText(text)
        addView(pointer, view)
        return view
    }

    private fun addDrawerView(text: String?): CountDrawerCheckBoxView {
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_checkbox_with_count,
                commonLayout, false) as CountDrawerCheckBoxView
        view.setText(text)
        addView(pointer, view)
        return view
    }

    private fun addDrawerHolder(): ViewGroup {
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_drawer_holder,
                commonLayout, false) as ViewGroup
        addView(pointer, view)
        return view
    }

    private fun addChildView(parent: ViewGroup, text: String): FilterCheckBoxView {
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_checkbox_second_level,
                parent, false) as FilterCheckBoxView
        view.setText(text)
        addView(parent, view)
        return view
    }

    private fun addDivider(parent: ViewGroup) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_search_divider, parent, false)
        addView(parent, view)
    }

    private fun addView(viewGroup: ViewGroup, view: View) {
        // Views aimed at pointer go into commonLayout at pointer's current index, which is just
        // before it. For example, with pointer at index 3 the header lands at 3 and pushes pointer
        // to 4, then the container lands at 4, so items keep the order they were added in.
        if (viewGroup == pointer) {
            commonLayout.addView(view, commonLayout.indexOfChild(pointer))
        } else {
            viewGroup.addView(view)
        }
    }

    fun areAllItemsSelected(itemViews: List<FilterCheckBoxView>): Boolean {
        return when (itemViews.isNotEmpty()) {
            true -> itemViews.any { it.isChecked }
            false -> false
        }
    }

    fun setSubject(validationSheaf: PublishSubject<FilterCheckBoxEvent>?) {
        checkEventObservable = validationSheaf
    }
}

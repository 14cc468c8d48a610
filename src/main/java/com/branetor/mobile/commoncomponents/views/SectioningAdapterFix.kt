package com.branetor.mobile.commoncomponents.views

import org.zakariya.stickyheaders.SectioningAdapter

/**
 * Base of the app's sectioned lists. A position past the last section (a list that shrank while
 * a layout pass was running) maps to the last section instead of failing.
 */
abstract class SectioningAdapterFix : SectioningAdapter() {

    override fun getSectionForAdapterPosition(adapterPosition: Int): Int {
        return try {
            super.getSectionForAdapterPosition(adapterPosition)
        } catch (e: IndexOutOfBoundsException) {
            Math.max(0, numberOfSections - 1)
        }
    }
}

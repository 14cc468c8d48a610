/*
 * Contract through which each overview view holder fills its row from an OverviewSection.
 */
package com.branetor.mobile.roadside.common

interface Bindable {
    fun bind(item: OverviewSection)
}

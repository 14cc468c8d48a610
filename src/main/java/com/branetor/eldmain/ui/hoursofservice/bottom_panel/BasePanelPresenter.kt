/*
 * Lifecycle contract for bottom panel presenters: attach or detach a view, then refresh its icons.
 */
package com.branetor.eldmain.ui.hoursofservice.bottom_panel

interface BasePanelPresenter {
    fun viewLoaded(view: BasePanelView)
    fun unloadView(view: BasePanelView)
    fun updateItems()
    fun updateItemsBasedOnStatus()
}

/*
 * A collapsible bottom panel that renders PanelIcon lists and can show a locked menu.
 */
package com.branetor.eldmain.ui.hoursofservice.bottom_panel

import com.branetor.eldmain.ui.bottom_panel.PanelIcon

interface BasePanelView {
    fun show(items: List<PanelIcon>)
    fun isCollapsed(): Boolean
    fun expand()
    fun collapse()
    fun showLockedMenu()
}

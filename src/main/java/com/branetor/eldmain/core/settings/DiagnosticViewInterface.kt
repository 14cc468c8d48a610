/*
 * Callbacks through which the presenter pushes diagnostic rows and the reset-button state to its
 * view.
 */
package com.branetor.eldmain.core.settings

import com.branetor.eldmain.data.models.DiagnosticObject

interface DiagnosticViewInterface {
    fun bindData(dataList: List<DiagnosticObject>)

    fun bindResetEldBtn(isEnabled: Boolean)
}

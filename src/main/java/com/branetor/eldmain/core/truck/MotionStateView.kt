/*
 * Callbacks MotionStatePresenter makes when the not-in-motion alert shows or hides.
 */
package com.branetor.eldmain.core.truck

interface MotionStateView {
    fun notifyChangeStatusAlert()
    fun notifyChangedStatusToOnDutyNotDriving()
}

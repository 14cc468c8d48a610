/*
 * Contract the notification presenter drives: one show call per alert kind, plus isInHosInit,
 * which suppresses most alerts while it is true.
 */
package com.branetor.eldmain.core.hoursofservice

interface DriverNotificationView {
    fun showUnidentifiedAlert()
    fun showMalfunctionAlert()
    fun showUnidentifiedDriverSwitchAlert(driverName: String, coDriverName: String)
    fun showAutoDismissOmittedDataWarning()
    fun showOmittedDataConnectionWarning()
    fun showDeferralDrivingNotification()
    fun showDailyOffDutyWarning()
    fun showDeferralOffDutyNotification()
    fun showDeferralDay2OffDutyNotification()
    /**
     * Only this variant takes a nullable deferred time.
     */
    fun showDeferralDayTwoNotificationWithDataOmitted(formattedDeferredTime: String?, formattedTotalTime: String)
    fun showDeferralDayTwoNotification(formattedDeferredTime: String, formattedTotalTime: String)
    fun showVehicleNotConnectedAlert(driverFullName: String?, coDriverFullName: String?)
    fun showStartTimesUpdated(time: String)
    val isInHosInit: Boolean
}

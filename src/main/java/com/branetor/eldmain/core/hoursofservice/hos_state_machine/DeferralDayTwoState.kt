/*
 * Shows the day-two deferral alert when a deferral was taken yesterday; otherwise it checks for a
 * reset event and skips the alert. It then hands over to the malfunction state, which may be null.
 */
package com.branetor.eldmain.core.hoursofservice.hos_state_machine

class DeferralDayTwoState(private val state: MalfunctionHosState?, private val deferralDayTwoPresenter: DeferralDayTwoPresenter
) : HosState {
    override fun doAction() {
        if (deferralDayTwoPresenter.isAlreadyDeferredYesterday()) {
            deferralDayTwoPresenter.showDeferralDayTwoAlert()
        } else {
            deferralDayTwoPresenter.checkResetEventCreated()
            deferralDayTwoPresenter.skipDeferralDayTwoAlert()
        }
    }

    override fun nextSession(): HosState? {
        return state
    }
}

/*
 * Declares the kiosk Dagger component, built from the repository and interactor modules on top of
 * DriverComponent, whose exposed bindings it can use. Each inject method fills the @Inject members
 * of one kiosk screen or the activity. Every object injected from one component instance shares
 * the same KioskScope bindings.
 */
package com.branetor.mobile.kiosk.di

import com.branetor.mobile.drivers.di.DriverComponent
import com.branetor.mobile.kiosk.ui.ConfirmationFragment
import com.branetor.mobile.kiosk.ui.ContactSubmitFragment
import com.branetor.mobile.kiosk.ui.ExistingIssuesListFragment
import com.branetor.mobile.kiosk.ui.IssueSelectionFragment
import com.branetor.mobile.kiosk.ui.KioskActivity
import com.branetor.mobile.kiosk.ui.KioskLocationStartFragment
import com.branetor.mobile.kiosk.ui.OverviewFragment
import com.branetor.mobile.kiosk.ui.PMRepairSelectionFragment
import com.branetor.mobile.kiosk.ui.PickUpInfoFragment
import com.branetor.mobile.kiosk.ui.ServiceLocationFragment
import com.branetor.mobile.kiosk.ui.UnitAdditionalFragment
import com.branetor.mobile.kiosk.ui.UnitInfoFragment
import com.branetor.mobile.kiosk.ui.UnitLocationFragment
import dagger.Component

/**
 * KioskScope ties the scoped provisions in both modules to this component, so each of them is
 * created once per KioskComponent instance.
 */
@KioskScope
@Component(modules = [KioskRepositoryModule::class, KioskInteractorModule::class],
        dependencies = [DriverComponent::class])
interface KioskComponent {
    fun inject(issueSelectionFragment: IssueSelectionFragment)
    fun inject(locationFragment: KioskLocationStartFragment)
    fun inject(overviewFragment: OverviewFragment)
    fun inject(ServiceLocationFragment: ServiceLocationFragment)
    fun inject(unitInfoFragment: UnitInfoFragment)
    fun inject(existingIssuesFragment: ExistingIssuesListFragment)
    fun inject(pmRepairSelectionFragment: PMRepairSelectionFragment)
    fun inject(unitLocationFragment: UnitLocationFragment)
    fun inject(unitAdditionalFragment: UnitAdditionalFragment)
    fun inject(pickUpInfoFragment: PickUpInfoFragment)
    fun inject(confirmationFragment: ConfirmationFragment)
    fun inject(contactSubmitFragment: ContactSubmitFragment)
    fun inject(kioskActivity: KioskActivity)

    /**
     * Dagger generates this builder, and build() fails unless driverComponent was supplied,
     * because DriverComponent is a declared dependency.
     */
    @Component.Builder
    interface Builder {
        fun build(): KioskComponent
        fun driverComponent(driverComponent: DriverComponent): Builder
    }
}

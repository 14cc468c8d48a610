/*
 * Hosts the contact edit screen as an overlay activity that sets its own layout and supplies the
 * injected Dagger injector to the fragments attached to it.
 */
package com.branetor.mobile.roadside.report

import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.roadside.R
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ContactEditActivity : OverlayActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return fragmentInjector
    }

    override fun setActivityLayout() {
        setContentView(R.layout.activity_contact_edit)
    }
}

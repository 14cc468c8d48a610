package com.branetor.mobile.roadside.ui

import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.roadside.R
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The 24/7 roadside screens: hosts the roadside navigation graph (home tabs, then a new report's
 * units, issues and overview) and supplies the injector its fragments use.
 */
class RoadsideActivity : OverlayActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = fragmentInjector

    override fun setActivityLayout() {
        setContentView(R.layout.activity_roadside)
    }
}

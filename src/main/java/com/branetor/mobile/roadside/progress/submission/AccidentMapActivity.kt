/*
 * Hosts the accident map screen. On first creation it reads an address and a parcelable location
 * from the launching intent and places an AccidentMapFragment built from them into the fragment
 * container, and it serves as the injector for its fragments.
 */
package com.branetor.mobile.roadside.progress.submission

import android.os.Bundle
import com.branetor.mobile.commoncomponents.OverlayActivity
import com.branetor.mobile.roadside.R
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class AccidentMapActivity : OverlayActivity(), HasAndroidInjector {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only when the container is empty, so a fragment restored after
        // recreation is not stacked a second time.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                AccidentMapFragment.newInstance(
                    intent.getStringExtra(AccidentMapFragment.ADDRESS) ?: "",
                    intent.getParcelableExtra(AccidentMapFragment.LOCATION)!!
                ),
            ).commit()
        }
    }

    override fun setActivityLayout() {
        setContentView(R.layout.activity_accident_map)
    }
}

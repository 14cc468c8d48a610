/*
 * Registers DriverReportDetailsFragment with the Android injector map. Its subcomponent factory is
 * added to the class-keyed map, and each injection creates a subcomponent that takes its
 * dependencies from the parent component along with the fragment instance.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.completed.DriverReportDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link DriverReportDetailsFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeDriverReportDetailsFragment {

    /**
     * Never instantiated. The abstract binding needs no module object.
     */
    private RoadsideModule_ContributeDriverReportDetailsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DriverReportDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DriverReportDetailsFragmentSubcomponent.Factory builder);

    /**
     * Has no modules of its own. A FragmentScope object is shared only within one fragment's
     * injection.
     */
    @FragmentScope
    @Subcomponent
    public interface DriverReportDetailsFragmentSubcomponent extends AndroidInjector<DriverReportDetailsFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<DriverReportDetailsFragment> {
        }
    }
}

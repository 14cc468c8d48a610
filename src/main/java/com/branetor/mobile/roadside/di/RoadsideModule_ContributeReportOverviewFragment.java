/*
 * Registers ReportOverviewFragment with the Android injector map. Injection finds this factory by
 * the fragment's class key and builds a new subcomponent, and the fragment's fields are then
 * filled from the parent component's bindings.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link ReportOverviewFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeReportOverviewFragment {

    /**
     * Private. Dagger needs no instance of a module whose binding is abstract.
     */
    private RoadsideModule_ContributeReportOverviewFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ReportOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ReportOverviewFragmentSubcomponent.Factory builder);

    /**
     * With no modules, a dependency missing from the parent component makes the graph fail to
     * build. A FragmentScope object is shared only within one injection.
     */
    @FragmentScope
    @Subcomponent
    public interface ReportOverviewFragmentSubcomponent extends AndroidInjector<ReportOverviewFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<ReportOverviewFragment> {
        }
    }
}

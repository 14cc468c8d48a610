/*
 * Registers OverviewFragment with the Android injector map. Injection looks the factory up by
 * class key and creates a subcomponent that fills the fragment from parent bindings.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.report.OverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link OverviewFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeOverviewFragment {

    /**
     * Never instantiated. Abstract bindings need no module object.
     */
    private RoadsideModule_ContributeOverviewFragment() {}

    @Binds
    @IntoMap
    @ClassKey(OverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OverviewFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope instances live for one subcomponent, which is created per injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface OverviewFragmentSubcomponent extends AndroidInjector<OverviewFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<OverviewFragment> {
        }
    }
}

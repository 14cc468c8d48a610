/*
 * Registers ProviderRateFragment with the Android injector map. Its subcomponent factory is keyed
 * by the fragment class, and each injection produces a fresh subcomponent whose bindings come from
 * the installing component.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.completed.ProviderRateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link ProviderRateFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeProviderRateFragment {

    /**
     * Blocks instantiation. The only binding is abstract.
     */
    private RoadsideModule_ContributeProviderRateFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ProviderRateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProviderRateFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules. The fragment instance bound by create and the parent's bindings are all
     * it can draw on.
     */
    @FragmentScope
    @Subcomponent
    public interface ProviderRateFragmentSubcomponent extends AndroidInjector<ProviderRateFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<ProviderRateFragment> {
        }
    }
}

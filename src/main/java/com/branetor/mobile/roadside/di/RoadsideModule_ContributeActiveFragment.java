/*
 * Registers RoadsideActiveFragment with the Android injector map. Its subcomponent factory is
 * stored under the fragment's class key, and each injection creates a new subcomponent that fills
 * the fragment's fields.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link RoadsideActiveFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeActiveFragment {

    /**
     * Blocks instantiation. The abstract binding needs no module instance.
     */
    private RoadsideModule_ContributeActiveFragment() {}

    @Binds
    @IntoMap
    @ClassKey(RoadsideActiveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RoadsideActiveFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules of its own, so every dependency comes from the parent component that
     * installs this module, or from the fragment instance that create binds.
     */
    @FragmentScope
    @Subcomponent
    public interface RoadsideActiveFragmentSubcomponent extends AndroidInjector<RoadsideActiveFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<RoadsideActiveFragment> {
        }
    }
}

/*
 * Registers CompletedFragment with the Android injector map. The fragment's class key maps to this
 * factory, and each injection creates a subcomponent that fills the fragment from the installing
 * component's bindings.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.progress.CompletedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link CompletedFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeRoadsideCompletedFragment {

    /**
     * Prevents instantiation. The abstract binding needs no module instance.
     */
    private RoadsideModule_ContributeRoadsideCompletedFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CompletedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CompletedFragmentSubcomponent.Factory builder);

    /**
     * Has no modules of its own. FragmentScope types are shared for one fragment injection, and
     * everything else is inherited from the parent.
     */
    @FragmentScope
    @Subcomponent
    public interface CompletedFragmentSubcomponent extends AndroidInjector<CompletedFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<CompletedFragment> {
        }
    }
}

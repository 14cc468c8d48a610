/*
 * Registers CompletedListFragment with the Android injector map. The fragment's class key maps to
 * this factory, and each injection builds a subcomponent that draws its bindings from whichever
 * component installs this module.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.completed.CompletedListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link CompletedListFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeCompleteFragment {

    /**
     * Prevents instantiation. The only binding is abstract.
     */
    private RoadsideModule_ContributeCompleteFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CompletedListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CompletedListFragmentSubcomponent.Factory builder);

    /**
     * Types whose Inject constructors carry FragmentScope get one instance per subcomponent, and a
     * subcomponent is created for each injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface CompletedListFragmentSubcomponent extends AndroidInjector<CompletedListFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<CompletedListFragment> {
        }
    }
}

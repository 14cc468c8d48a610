/*
 * Registers RoadsideMainFragment with the Android injector map. Its factory is stored under the
 * fragment's class key, and each injection builds a new subcomponent from inherited bindings.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.ui.RoadsideMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link RoadsideMainFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeMainFragment {

    /**
     * Private because the module is never instantiated. Its binding is abstract.
     */
    private RoadsideModule_ContributeMainFragment() {}

    @Binds
    @IntoMap
    @ClassKey(RoadsideMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RoadsideMainFragmentSubcomponent.Factory builder);

    /**
     * Has no modules of its own, so the parent component must bind every dependency the fragment
     * asks for.
     */
    @FragmentScope
    @Subcomponent
    public interface RoadsideMainFragmentSubcomponent extends AndroidInjector<RoadsideMainFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<RoadsideMainFragment> {
        }
    }
}

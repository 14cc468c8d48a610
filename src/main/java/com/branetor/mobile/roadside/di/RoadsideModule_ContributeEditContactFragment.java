/*
 * Registers EditContactFragment with the Android injector map. Injection finds the factory by the
 * fragment's class key and creates a subcomponent backed only by parent bindings.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.report.EditContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link EditContactFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeEditContactFragment {

    /**
     * Private because Dagger never instantiates a module whose only binding is abstract.
     */
    private RoadsideModule_ContributeEditContactFragment() {}

    @Binds
    @IntoMap
    @ClassKey(EditContactFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditContactFragmentSubcomponent.Factory builder);

    /**
     * Without modules, any dependency the fragment declares must already be bound in the parent
     * component, otherwise the graph fails to build.
     */
    @FragmentScope
    @Subcomponent
    public interface EditContactFragmentSubcomponent extends AndroidInjector<EditContactFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<EditContactFragment> {
        }
    }
}

/*
 * Registers ContactInfoFragment with the Android injector map. A subcomponent factory is keyed by
 * that class, and each injection of the fragment builds a new subcomponent from parent bindings.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.report.ContactInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link ContactInfoFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeEmptyFragment {

    /**
     * Blocks instantiation. The abstract binding needs no instance.
     */
    private RoadsideModule_ContributeEmptyFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ContactInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ContactInfoFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules, so the fragment can receive only what the parent component provides, plus
     * itself through create.
     */
    @FragmentScope
    @Subcomponent
    public interface ContactInfoFragmentSubcomponent extends AndroidInjector<ContactInfoFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<ContactInfoFragment> {
        }
    }
}

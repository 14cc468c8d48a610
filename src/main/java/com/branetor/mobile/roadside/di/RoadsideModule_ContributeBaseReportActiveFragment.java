/*
 * Registers BaseReportActiveFragment with the Android injector map. Injecting a fragment looks up
 * its factory by class key, builds a subcomponent, and fills the fragment's fields from parent
 * bindings.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.progress.BaseReportActiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link BaseReportActiveFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeBaseReportActiveFragment {

    /**
     * Private and unused. Dagger needs no instance for an abstract binding.
     */
    private RoadsideModule_ContributeBaseReportActiveFragment() {}

    /**
     * The lookup uses the injected instance's exact runtime class, so a subclass of
     * BaseReportActiveFragment will not resolve to this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseReportActiveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BaseReportActiveFragmentSubcomponent.Factory builder);

    /**
     * Has no modules, so all of the fragment's dependencies must be bound in the parent component.
     */
    @FragmentScope
    @Subcomponent
    public interface BaseReportActiveFragmentSubcomponent extends AndroidInjector<BaseReportActiveFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<BaseReportActiveFragment> {
        }
    }
}

/*
 * Registers IssueSelectionFragment with the Android injector map. The fragment's class key maps to
 * this factory, and each injection creates a subcomponent whose dependencies come from the
 * component that installs this module.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.report.IssueSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the subcomponent factory that injects {@link IssueSelectionFragment}.
 */
@dagger.Module(subcomponents =
        RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeIssueSelectionFragment {

    /**
     * Prevents instantiation. The only binding method is abstract.
     */
    private RoadsideModule_ContributeIssueSelectionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(IssueSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IssueSelectionFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope types reached through this subcomponent are shared within one fragment
     * injection. Because it has no modules, everything else is inherited from the parent.
     */
    @FragmentScope
    @Subcomponent
    public interface IssueSelectionFragmentSubcomponent extends AndroidInjector<IssueSelectionFragment> {
        @Subcomponent.Factory interface Factory
                extends AndroidInjector.Factory<IssueSelectionFragment> {
        }
    }
}

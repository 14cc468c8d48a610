/*
 * Contributes a dagger.android injector for SubmissionOverviewFragment. A FragmentScope
 * subcomponent injects the fragment, and its factory is bound into the class-keyed map that the
 * dispatching injector searches.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeSubmissionOverviewFragment {
  /**
   * The constructor is private because the module is never instantiated; only its abstract binding
   * is used.
   */
  private RoadsideModule_ContributeSubmissionOverviewFragment() {}

  /**
   * The binding's key is exactly SubmissionOverviewFragment.class, so a subclass finds no factory
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(SubmissionOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubmissionOverviewFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope values are shared within one fragment's subcomponent and recreated for the next
   * one.
   */
  @Subcomponent
  @FragmentScope
  public interface SubmissionOverviewFragmentSubcomponent
      extends AndroidInjector<SubmissionOverviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubmissionOverviewFragment> {}
  }
}

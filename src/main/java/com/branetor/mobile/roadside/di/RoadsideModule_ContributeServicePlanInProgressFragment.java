/*
 * Makes ServicePlanInProgressFragment injectable through dagger.android. A FragmentScope
 * subcomponent injects the fragment, and its factory is added to the class-keyed injector map that
 * the dispatching injector reads.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeServicePlanInProgressFragment {
  /**
   * The constructor is private because only the abstract binding below is used.
   */
  private RoadsideModule_ContributeServicePlanInProgressFragment() {}

  /**
   * The ClassKey must be exactly ServicePlanInProgressFragment. A subclass is not found under this
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(ServicePlanInProgressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory
          builder);

  /**
   * A new subcomponent is built for each injected fragment, so FragmentScope objects are never
   * shared between two fragment instances.
   */
  @Subcomponent
  @FragmentScope
  public interface ServicePlanInProgressFragmentSubcomponent
      extends AndroidInjector<ServicePlanInProgressFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ServicePlanInProgressFragment> {}
  }
}

/*
 * Registers an injector for RoadsideReportBaseStatusFragment with dagger.android. A subcomponent
 * scoped with FragmentScope performs the injection, and its factory is bound into a map keyed by
 * the fragment's class, which is where dagger.android's dispatching injector looks when the
 * fragment asks to be injected.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.progress.RoadsideReportBaseStatusFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeRoadsideReportBaseStatusFragment {
  /**
   * The constructor is private because the module is only used through its abstract binding and is
   * never instantiated.
   */
  private RoadsideModule_ContributeRoadsideReportBaseStatusFragment() {}

  /**
   * The map key is matched against the exact runtime class, so a subclass of the fragment gets no
   * injector from this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RoadsideReportBaseStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory
          builder);

  /**
   * FragmentScope bindings are shared within one subcomponent, and each new fragment gets a new
   * subcomponent.
   */
  @Subcomponent
  @FragmentScope
  public interface RoadsideReportBaseStatusFragmentSubcomponent
      extends AndroidInjector<RoadsideReportBaseStatusFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RoadsideReportBaseStatusFragment> {}
  }
}

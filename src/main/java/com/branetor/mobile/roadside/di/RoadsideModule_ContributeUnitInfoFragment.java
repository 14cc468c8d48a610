/*
 * Registers an injector for UnitInfoFragment. A FragmentScope subcomponent injects it, and the
 * subcomponent's factory is bound into dagger.android's class-keyed injector map.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.report.UnitInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeUnitInfoFragment {
  /**
   * The constructor is private because only the abstract binding below is used.
   */
  private RoadsideModule_ContributeUnitInfoFragment() {}

  /**
   * This entry is found only for the exact class UnitInfoFragment, not for a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(UnitInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnitInfoFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each fragment, so FragmentScope objects are per instance.
   */
  @Subcomponent
  @FragmentScope
  public interface UnitInfoFragmentSubcomponent extends AndroidInjector<UnitInfoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UnitInfoFragment> {}
  }
}

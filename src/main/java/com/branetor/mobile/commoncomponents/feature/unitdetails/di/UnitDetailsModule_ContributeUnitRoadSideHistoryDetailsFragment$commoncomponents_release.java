/*
 * Registers UnitRoadsideHistoryFragment2 in the class-keyed map of injector factories. The
 * subcomponent reached through that entry installs the same unit details repository and interactor
 * modules as the other unit details fragments, each with its own UnitDetailsScope instance. The
 * lookup matches on the exact class named in the key.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di;

import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent.class
)
public abstract class UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release {
  private UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(UnitRoadsideHistoryFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnitRoadsideHistoryFragment2Subcomponent.Factory builder);

  /**
   * Three sibling subcomponents also install both of these modules, so a change to their bindings
   * affects all four fragments.
   */
  @Subcomponent(
    modules = {
      UnitDetailsApiRepositoryModule.class,
      UnitDetailsInteractorsModule.class
    }
  )
  @UnitDetailsScope
  public interface UnitRoadsideHistoryFragment2Subcomponent extends AndroidInjector<UnitRoadsideHistoryFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnitRoadsideHistoryFragment2> {}
  }
}

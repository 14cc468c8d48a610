/*
 * Adds UnitFragment2 to the class-keyed injector map. A lookup by the fragment's class finds
 * UnitFragment2Subcomponent.Factory, which creates a subcomponent that installs the unit details
 * API repository and interactor modules under UnitDetailsScope.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di;

import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent.class
)
public abstract class UnitDetailsModule_ContributeUnitFragment$commoncomponents_release {
  /**
   * The constructor is private and empty because only the annotations and the abstract method are
   * used.
   */
  private UnitDetailsModule_ContributeUnitFragment$commoncomponents_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(UnitFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnitFragment2Subcomponent.Factory builder);

  @Subcomponent(
    modules = {
      UnitDetailsApiRepositoryModule.class,
      UnitDetailsInteractorsModule.class
    }
  )
  @UnitDetailsScope
  public interface UnitFragment2Subcomponent extends AndroidInjector<UnitFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnitFragment2> {}
  }
}

/*
 * Registers UnitDetailsFragment2 for class-keyed injection. Its map entry points to the factory of
 * UnitDetailsFragment2Subcomponent, which builds the fragment's dependencies from the unit details
 * API repository and interactor modules under UnitDetailsScope.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di;

import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitDetailsFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent.class
)
public abstract class UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release {
  private UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(UnitDetailsFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnitDetailsFragment2Subcomponent.Factory builder);

  /**
   * Each subcomponent instance keeps its own copies of the scoped repositories and interactor.
   * These copies are not shared with the sibling subcomponents that install the same modules.
   */
  @Subcomponent(
    modules = {
      UnitDetailsApiRepositoryModule.class,
      UnitDetailsInteractorsModule.class
    }
  )
  @UnitDetailsScope
  public interface UnitDetailsFragment2Subcomponent extends AndroidInjector<UnitDetailsFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnitDetailsFragment2> {}
  }
}

/*
 * Registers an injector factory for UnitServiceHistoryFragment2 in a map keyed by class, and
 * declares the subcomponent that factory builds. Looking up the fragment's class yields the
 * Factory, whose create takes the fragment instance and returns a subcomponent that injects it
 * using the repository and interactor modules.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di;

import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent.class
)
public abstract class UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release {
  /**
   * Private constructor: the abstract module is read only for its annotations and binding, and is
   * not instantiated.
   */
  private UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release() {}

  @Binds
  @IntoMap
  @ClassKey(UnitServiceHistoryFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnitServiceHistoryFragment2Subcomponent.Factory builder);

  /**
   * Bindings in UnitDetailsScope live as long as one subcomponent, so each fragment injected this
   * way gets its own scoped copies.
   */
  @Subcomponent(
    modules = {
      UnitDetailsApiRepositoryModule.class,
      UnitDetailsInteractorsModule.class
    }
  )
  @UnitDetailsScope
  public interface UnitServiceHistoryFragment2Subcomponent extends AndroidInjector<UnitServiceHistoryFragment2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnitServiceHistoryFragment2> {
      @Override
      UnitServiceHistoryFragment2Subcomponent create(@BindsInstance UnitServiceHistoryFragment2 instance);
    }
  }
}

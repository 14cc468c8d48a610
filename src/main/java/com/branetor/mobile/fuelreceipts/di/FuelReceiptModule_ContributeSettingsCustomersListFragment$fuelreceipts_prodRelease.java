/*
 * Registers member injection for SettingsCustomersListFragment by binding its subcomponent factory
 * into the AndroidInjector.Factory map, keyed by the fragment class. Each injection builds a
 * FuelReceiptScope subcomponent with FuelReceiptInteractorModule installed.
 */
package com.branetor.mobile.fuelreceipts.di;

import com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent.class
    }
)
public abstract class FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease {
  // Never instantiated; only the annotations and the abstract binding method matter.
  private FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease() {}

  /**
   * Binds to {@link AndroidInjector.Factory} a {@link
   * SettingsCustomersListFragmentSubcomponent.Factory}.
   *
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsCustomersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsCustomersListFragmentSubcomponent.Factory builder);

  // Each of the four fuel receipt contributor modules declares its own scoped subcomponent, so
  // this fragment's scoped objects are not shared with the other screens.
  @Subcomponent(
      modules = {
          FuelReceiptInteractorModule.class
      }
  )
  @FuelReceiptScope
  public interface SettingsCustomersListFragmentSubcomponent extends AndroidInjector<SettingsCustomersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsCustomersListFragment> {}
  }
}

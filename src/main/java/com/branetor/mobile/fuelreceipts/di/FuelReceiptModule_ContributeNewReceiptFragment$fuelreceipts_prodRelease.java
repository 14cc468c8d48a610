/*
 * Registers member injection for NewReceiptComposeFragment in the same way: its subcomponent
 * factory is bound into the AndroidInjector.Factory map, keyed by the fragment class. Each
 * injection creates a FuelReceiptScope subcomponent that installs FuelReceiptInteractorModule.
 */
package com.branetor.mobile.fuelreceipts.di;

import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent.class
    }
)
public abstract class FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease {
  // Not meant to be instantiated; only the annotations and the abstract binding are used.
  private FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease() {}

  /**
   * Binds to {@link AndroidInjector.Factory} a {@link
   * NewReceiptComposeFragmentSubcomponent.Factory}.
   *
   */
  @Binds
  @IntoMap
  @ClassKey(NewReceiptComposeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewReceiptComposeFragmentSubcomponent.Factory builder);

  // This subcomponent installs its own copy of FuelReceiptInteractorModule, so scoped interactor
  // objects here are separate from those of the other fuel receipt screens.
  @Subcomponent(
      modules = {
          FuelReceiptInteractorModule.class
      }
  )
  @FuelReceiptScope
  public interface NewReceiptComposeFragmentSubcomponent extends AndroidInjector<NewReceiptComposeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewReceiptComposeFragment> {}
  }
}

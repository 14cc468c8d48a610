/*
 * Registers an injector factory for NewReceiptFragment under that class in the map that
 * dagger.android looks up when a fragment is injected. The registered factory creates a nested
 * subcomponent that carries FuelReceiptScope and installs FuelReceiptInteractorModule. The
 * interactor and ReceiptsApi scoped there are therefore kept per injected fragment, not per app.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.di;

import com.branetor.mobile.drivers.feature.fuelreceipt.fragments.NewReceiptFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FuelReceiptModule_ContributeNewReceiptFragment$driverapp_9_2_112_20231108_prodRelease.NewReceiptFragmentSubcomponent.class)
public abstract class FuelReceiptModule_ContributeNewReceiptFragment$driverapp_9_2_112_20231108_prodRelease {
  /**
   * A private constructor, because this abstract class only carries annotations and a binding
   * declaration.
   */
  private FuelReceiptModule_ContributeNewReceiptFragment$driverapp_9_2_112_20231108_prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewReceiptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewReceiptFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent installs the same module as the other fuel receipt screens, but each gets a
   * separate scoped instance.
   */
  @FuelReceiptScope
  @Subcomponent(
      modules = FuelReceiptInteractorModule.class
  )
  public interface NewReceiptFragmentSubcomponent extends AndroidInjector<NewReceiptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewReceiptFragment> {
    }
  }
}

/*
 * Registers an injector factory for ReceiptConfirmationPage in the class-keyed map used by
 * dagger.android, so injecting that page finds its own subcomponent. The subcomponent is built per
 * injection, is marked FuelReceiptScope and installs FuelReceiptInteractorModule. Scoped objects
 * are therefore not shared with the other fuel receipt screens, even though those screens install
 * the same module and scope.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.di;

import com.branetor.mobile.drivers.feature.fuelreceipt.fragments.ReceiptConfirmationPage;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FuelReceiptModule_ContributeReceiptConfirmationPage$driverapp_9_2_112_20231108_prodRelease.ReceiptConfirmationPageSubcomponent.class)
public abstract class FuelReceiptModule_ContributeReceiptConfirmationPage$driverapp_9_2_112_20231108_prodRelease {
  /**
   * Nothing creates this class; the private constructor stops that, and only the annotations
   * matter.
   */
  private FuelReceiptModule_ContributeReceiptConfirmationPage$driverapp_9_2_112_20231108_prodRelease() {
  }

  /**
   * If ReceiptConfirmationPage is bound in this map more than once in the same graph, the build
   * fails on the duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ReceiptConfirmationPage.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReceiptConfirmationPageSubcomponent.Factory builder);

  /**
   * The Factory interface declared here is what the map entry creates; its create call returns the
   * injector for one page instance.
   */
  @FuelReceiptScope
  @Subcomponent(
      modules = FuelReceiptInteractorModule.class
  )
  public interface ReceiptConfirmationPageSubcomponent extends AndroidInjector<ReceiptConfirmationPage> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReceiptConfirmationPage> {
    }
  }
}

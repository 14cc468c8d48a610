/*
 * Registers member injection for ReceiptConfirmationPage by binding its subcomponent factory into
 * the AndroidInjector.Factory map under the page's class. Injecting the page creates a
 * FuelReceiptScope subcomponent that installs FuelReceiptInteractorModule.
 */
package com.branetor.mobile.fuelreceipts.di;

import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent.class
    }
)
public abstract class FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease {
  // Blocks instantiation; the class is read only for its module annotation and binding.
  private FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease() {}

  /**
   * Binds to {@link AndroidInjector.Factory} a {@link ReceiptConfirmationPageSubcomponent.Factory}.
   *
   */
  @Binds
  @IntoMap
  @ClassKey(ReceiptConfirmationPage.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceiptConfirmationPageSubcomponent.Factory builder);

  // The subcomponent is keyed by the exact class ReceiptConfirmationPage, so it is looked up by
  // that exact class when the page is injected.
  @Subcomponent(
      modules = {
          FuelReceiptInteractorModule.class
      }
  )
  @FuelReceiptScope
  public interface ReceiptConfirmationPageSubcomponent extends AndroidInjector<ReceiptConfirmationPage> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReceiptConfirmationPage> {}
  }
}

/*
 * Registers member injection for FuelReceiptsFragment. The @Binds @IntoMap method puts this
 * subcomponent's factory into the AndroidInjector.Factory map under the fragment's class.
 * Injecting a fragment then creates a FuelReceiptScope subcomponent that installs
 * FuelReceiptInteractorModule.
 */
package com.branetor.mobile.fuelreceipts.di;

import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent.class
    }
)
public abstract class FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease {
  // Private constructor: the class exists only for its annotations and abstract binding and is
  // never instantiated.
  private FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease() {}

  /**
   * Binds to {@link AndroidInjector.Factory} a {@link FuelReceiptsFragmentSubcomponent.Factory}.
   *
   */
  @Binds
  @IntoMap
  @ClassKey(FuelReceiptsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FuelReceiptsFragmentSubcomponent.Factory builder);

  // Each AndroidInjector.Factory create call yields its own subcomponent, so FuelReceiptScope
  // bindings are shared within one injection but not between fragment instances.
  @Subcomponent(
      modules = {
          FuelReceiptInteractorModule.class
      }
  )
  @FuelReceiptScope
  public interface FuelReceiptsFragmentSubcomponent extends AndroidInjector<FuelReceiptsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuelReceiptsFragment> {}
  }
}

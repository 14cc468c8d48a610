/*
 * Adds an injector factory for FuelReceiptsFragment to the class-keyed map that dagger.android
 * uses to find the injector for a fragment. The map entry points at a nested subcomponent whose
 * factory builds an injector for one fragment instance. That subcomponent carries FuelReceiptScope
 * and installs FuelReceiptInteractorModule, so bindings in that scope live as long as the
 * subcomponent made for the fragment.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.di;

import com.branetor.mobile.drivers.feature.fuelreceipt.fragments.FuelReceiptsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FuelReceiptModule_ContributeFuelReceiptsFragment$driverapp_9_2_112_20231108_prodRelease.FuelReceiptsFragmentSubcomponent.class)
public abstract class FuelReceiptModule_ContributeFuelReceiptsFragment$driverapp_9_2_112_20231108_prodRelease {
  /**
   * The private constructor means nothing creates this class; only its annotations and abstract
   * binding are read.
   */
  private FuelReceiptModule_ContributeFuelReceiptsFragment$driverapp_9_2_112_20231108_prodRelease() {
  }

  /**
   * The fragment class is the map key, so a second entry for the same class in the same graph
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FuelReceiptsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FuelReceiptsFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent, so objects in FuelReceiptScope are not shared
   * between fragment instances.
   */
  @FuelReceiptScope
  @Subcomponent(
      modules = FuelReceiptInteractorModule.class
  )
  public interface FuelReceiptsFragmentSubcomponent extends AndroidInjector<FuelReceiptsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FuelReceiptsFragment> {
    }
  }
}

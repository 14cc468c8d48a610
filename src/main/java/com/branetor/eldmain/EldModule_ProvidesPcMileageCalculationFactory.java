/*
 * Supplies a PcMileageCalculation by handing the DatabaseController from its one stored provider
 * to EldModule.providesPcMileageCalculation. get() reads the provider on each call. The static
 * method can be used directly when a controller is already in hand, and it rejects a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcMileageCalculation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EldModule_ProvidesPcMileageCalculationFactory implements Factory<PcMileageCalculation> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  public EldModule_ProvidesPcMileageCalculationFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  @Override
  public PcMileageCalculation get() {
    // Nothing is cached here; each call asks the provider and the module again.
    return providesPcMileageCalculation(module, databaseControllerProvider.get());
  }

  public static EldModule_ProvidesPcMileageCalculationFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider) {
    return new EldModule_ProvidesPcMileageCalculationFactory(module, databaseControllerProvider);
  }

  public static PcMileageCalculation providesPcMileageCalculation(EldModule instance,
      DatabaseController databaseController) {
    // A null from the module surfaces as a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPcMileageCalculation(databaseController));
  }
}

/*
 * Builds PcMileageCalculation objects from a DatabaseController provider. The create method wraps
 * the provider. Each get call asks the provider for a DatabaseController and passes it to
 * newInstance, so every call returns a new PcMileageCalculation. Whether those objects share one
 * database controller depends on the provider.
 */
package com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus;

import com.branetor.eldmain.core.events.DatabaseController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PcMileageCalculation_Factory implements Factory<PcMileageCalculation> {
  private final Provider<DatabaseController> databaseProvider;

  public PcMileageCalculation_Factory(Provider<DatabaseController> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PcMileageCalculation get() {
    return newInstance(databaseProvider.get());
  }

  public static PcMileageCalculation_Factory create(
      Provider<DatabaseController> databaseProvider) {
    return new PcMileageCalculation_Factory(databaseProvider);
  }

  public static PcMileageCalculation newInstance(DatabaseController database) {
    return new PcMileageCalculation(database);
  }
}

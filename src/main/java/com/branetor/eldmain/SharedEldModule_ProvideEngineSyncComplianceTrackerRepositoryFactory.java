/*
 * Supplies the EngineSyncComplianceTrackerRepository by passing an EldDbHelper from
 * eldDbHelperProvider to the module's provideEngineSyncComplianceTrackerRepository. get() and the
 * static helper share the same path, so both enforce a non-null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.EngineSyncComplianceTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideEngineSyncComplianceTrackerRepositoryFactory implements Factory<EngineSyncComplianceTrackerRepository> {
  private final SharedEldModule module;

  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideEngineSyncComplianceTrackerRepositoryFactory(
      SharedEldModule module, Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public EngineSyncComplianceTrackerRepository get() {
    // A new module call happens on every get(); the Singleton scope metadata on this class does
    // not make this method cache its result.
    return provideEngineSyncComplianceTrackerRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideEngineSyncComplianceTrackerRepositoryFactory create(
      SharedEldModule module, Provider<EldDbHelper> eldDbHelperProvider) {
    // Stores the arguments as given without checking them; a null module only fails when get()
    // runs.
    return new SharedEldModule_ProvideEngineSyncComplianceTrackerRepositoryFactory(module, eldDbHelperProvider);
  }

  public static EngineSyncComplianceTrackerRepository provideEngineSyncComplianceTrackerRepository(
      SharedEldModule instance, EldDbHelper eldDbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngineSyncComplianceTrackerRepository(eldDbHelper));
  }
}

/*
 * Supplies the GpsLostEventRepository by passing an EldDbHelper from eldDbHelperProvider to the
 * module's provideGpsLostEventRepository. The static helper, used by get() and open to direct
 * callers, throws when the module returns null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.GpsLostEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideGpsLostEventRepositoryFactory implements Factory<GpsLostEventRepository> {
  private final SharedEldModule module;

  /**
   * Source of the database helper; read in get(), never in the constructor.
   */
  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideGpsLostEventRepositoryFactory(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public GpsLostEventRepository get() {
    // The helper is fetched from its provider on each call, and the module method runs again each
    // time; nothing is cached in this class.
    return provideGpsLostEventRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideGpsLostEventRepositoryFactory create(
      SharedEldModule module, Provider<EldDbHelper> eldDbHelperProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new SharedEldModule_ProvideGpsLostEventRepositoryFactory(module, eldDbHelperProvider);
  }

  public static GpsLostEventRepository provideGpsLostEventRepository(SharedEldModule instance,
      EldDbHelper eldDbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideGpsLostEventRepository(eldDbHelper));
  }
}

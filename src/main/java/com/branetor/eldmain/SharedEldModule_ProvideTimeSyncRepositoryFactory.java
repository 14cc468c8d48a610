/*
 * Provides a TimeSyncRepository built by the module from an EldDbHelper. The helper is resolved
 * from its provider at each get(). Construction of the factory does no work beyond storing the
 * module and the provider.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.TimeSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only metadata on this class. Without outside caching, each get() creates another
 * repository over the helper it is given.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedEldModule_ProvideTimeSyncRepositoryFactory implements Factory<TimeSyncRepository> {
  private final SharedEldModule module;

  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideTimeSyncRepositoryFactory(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public TimeSyncRepository get() {
    // The EldDbHelper is fetched on every call, so the repository uses whatever helper instance
    // that provider returns at that moment.
    return provideTimeSyncRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideTimeSyncRepositoryFactory create(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    return new SharedEldModule_ProvideTimeSyncRepositoryFactory(module, eldDbHelperProvider);
  }

  public static TimeSyncRepository provideTimeSyncRepository(SharedEldModule instance,
      EldDbHelper eldDbHelper) {
    // A null result from provideTimeSyncRepository is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeSyncRepository(eldDbHelper));
  }
}

/*
 * Builds a PowerEventRepository for Dagger by pulling an EldDbHelper from its provider and handing
 * it to SharedEldModule.providePowerRepository through the static helper. The singleton scope is
 * only recorded as metadata: get() calls the module again each time it runs, so any reuse depends
 * on what wraps this factory.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.PowerEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class SharedEldModule_ProvidePowerRepositoryFactory implements Factory<PowerEventRepository> {
  private final SharedEldModule module;

  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvidePowerRepositoryFactory(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public PowerEventRepository get() {
    // The helper is fetched from its provider on every call, before the module method runs.
    return providePowerRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvidePowerRepositoryFactory create(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    return new SharedEldModule_ProvidePowerRepositoryFactory(module, eldDbHelperProvider);
  }

  public static PowerEventRepository providePowerRepository(SharedEldModule module,
      EldDbHelper eldDbHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // dependants never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.providePowerRepository(eldDbHelper));
  }
}

/*
 * Supplies a UserAccessRepository by giving an EldDbHelper to
 * SharedEldModule.provideUserAccessRepository. The helper is fetched only when get() runs, and a
 * null repository from the module raises NullPointerException.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.UserAccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; each get() calls the module again, with no caching in
 * this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideUserAccessRepositoryFactory
    implements Factory<UserAccessRepository> {
  private final SharedEldModule module;

  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideUserAccessRepositoryFactory(
      SharedEldModule module, Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public UserAccessRepository get() {
    // Each call asks the provider for a helper before delegating, so the helper's own
    // construction, if any, happens here.
    return provideUserAccessRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideUserAccessRepositoryFactory create(
      SharedEldModule module, Provider<EldDbHelper> eldDbHelperProvider) {
    return new SharedEldModule_ProvideUserAccessRepositoryFactory(module, eldDbHelperProvider);
  }

  /**
   * Usable without a provider when an EldDbHelper is already at hand. The helper itself is not
   * null-checked, only the returned repository.
   */
  public static UserAccessRepository provideUserAccessRepository(
      SharedEldModule instance, EldDbHelper eldDbHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserAccessRepository(eldDbHelper));
  }
}

/*
 * Provides the MalfunctionEventRepository by passing an EldDbHelper to
 * SharedEldModule.provideMalfunctionEventRepository. The database helper provider is stored at
 * construction and resolved on each get(). The static helper then calls the module and checks the
 * result for null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope, yet this factory calls the module again on every get() and resolves
 * the EldDbHelper each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideMalfunctionEventRepositoryFactory implements Factory<MalfunctionEventRepository> {
  private final SharedEldModule module;

  private final Provider<EldDbHelper> eldDbHelperProvider;

  public SharedEldModule_ProvideMalfunctionEventRepositoryFactory(SharedEldModule module,
      Provider<EldDbHelper> eldDbHelperProvider) {
    this.module = module;
    this.eldDbHelperProvider = eldDbHelperProvider;
  }

  @Override
  public MalfunctionEventRepository get() {
    return provideMalfunctionEventRepository(module, eldDbHelperProvider.get());
  }

  public static SharedEldModule_ProvideMalfunctionEventRepositoryFactory create(
      SharedEldModule module, Provider<EldDbHelper> eldDbHelperProvider) {
    return new SharedEldModule_ProvideMalfunctionEventRepositoryFactory(module, eldDbHelperProvider);
  }

  public static MalfunctionEventRepository provideMalfunctionEventRepository(SharedEldModule module,
      EldDbHelper eldDbHelper) {
    // Throws NullPointerException when the module yields no repository, so a null never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideMalfunctionEventRepository(eldDbHelper));
  }
}

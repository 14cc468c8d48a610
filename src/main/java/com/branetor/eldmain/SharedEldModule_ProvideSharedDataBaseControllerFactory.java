/*
 * Wraps a SharedRepoInterface in a SharedDatabaseController by resolving the repository provider
 * and passing the result to SharedEldModule.provideSharedDataBaseController. Its input type is
 * what ProvideSharedRepositoryFactory produces. The singleton scope is recorded as metadata, and
 * this class itself caches nothing.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.SharedDatabaseController;
import com.branetor.eldmain.core.events.SharedRepoInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class SharedEldModule_ProvideSharedDataBaseControllerFactory implements Factory<SharedDatabaseController> {
  private final SharedEldModule module;

  private final Provider<SharedRepoInterface> sharedRepoProvider;

  public SharedEldModule_ProvideSharedDataBaseControllerFactory(SharedEldModule module,
      Provider<SharedRepoInterface> sharedRepoProvider) {
    this.module = module;
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public SharedDatabaseController get() {
    // The repository is fetched only at this point, so whether it is fresh or shared depends
    // entirely on what its provider returns.
    return provideSharedDataBaseController(module, sharedRepoProvider.get());
  }

  public static SharedEldModule_ProvideSharedDataBaseControllerFactory create(
      SharedEldModule module, Provider<SharedRepoInterface> sharedRepoProvider) {
    return new SharedEldModule_ProvideSharedDataBaseControllerFactory(module, sharedRepoProvider);
  }

  public static SharedDatabaseController provideSharedDataBaseController(SharedEldModule module,
      SharedRepoInterface sharedRepoInterface) {
    // A null controller from the module raises NullPointerException here instead of propagating to
    // dependants.
    return Preconditions.checkNotNullFromProvides(module.provideSharedDataBaseController(sharedRepoInterface));
  }
}

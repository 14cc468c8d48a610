/*
 * Turns a RepositoryInterface into a SharedRepoInterface by handing it to
 * SharedEldModule.provideSharedRepository. Its input type is what ProvideRepositoryFactory
 * produces, and its output type is what ProvideSharedDataBaseControllerFactory consumes. The
 * singleton scope is tagged but not enforced by this class.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.RepositoryInterface;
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
public final class SharedEldModule_ProvideSharedRepositoryFactory implements Factory<SharedRepoInterface> {
  private final SharedEldModule module;

  private final Provider<RepositoryInterface> repositoryInterfaceProvider;

  public SharedEldModule_ProvideSharedRepositoryFactory(SharedEldModule module,
      Provider<RepositoryInterface> repositoryInterfaceProvider) {
    this.module = module;
    this.repositoryInterfaceProvider = repositoryInterfaceProvider;
  }

  @Override
  public SharedRepoInterface get() {
    // The RepositoryInterface provider is resolved on each call, before the module method runs, so
    // any failure building it surfaces from this get().
    return provideSharedRepository(module, repositoryInterfaceProvider.get());
  }

  public static SharedEldModule_ProvideSharedRepositoryFactory create(SharedEldModule module,
      Provider<RepositoryInterface> repositoryInterfaceProvider) {
    return new SharedEldModule_ProvideSharedRepositoryFactory(module, repositoryInterfaceProvider);
  }

  // Forwards an already-built RepositoryInterface straight to the module, for callers that do not
  // need the provider-based path.
  public static SharedRepoInterface provideSharedRepository(SharedEldModule module,
      RepositoryInterface repositoryInterface) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSharedRepository(repositoryInterface));
  }
}

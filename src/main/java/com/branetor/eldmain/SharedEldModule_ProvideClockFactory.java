/*
 * Supplies the Clock by handing SharedEldModule.provideClock a database helper and a repository,
 * each drawn from its provider at call time. The constructor and create() only store the
 * providers, and nothing is resolved until get(). The static provideClock lets a caller pass
 * dependencies that are already resolved and still get the null check.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.EldDbHelperInterface;
import com.branetor.eldmain.core.events.RepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata("javax.inject.Singleton")
public final class SharedEldModule_ProvideClockFactory implements Factory<Clock> {
  private final SharedEldModule module;

  private final Provider<EldDbHelperInterface> eldDbHelperInterfaceProvider;

  private final Provider<RepositoryInterface> repositoryInterfaceProvider;

  public SharedEldModule_ProvideClockFactory(SharedEldModule module,
      Provider<EldDbHelperInterface> eldDbHelperInterfaceProvider,
      Provider<RepositoryInterface> repositoryInterfaceProvider) {
    this.module = module;
    this.eldDbHelperInterfaceProvider = eldDbHelperInterfaceProvider;
    this.repositoryInterfaceProvider = repositoryInterfaceProvider;
  }

  @Override
  public Clock get() {
    // Java evaluates arguments left to right, so the database helper provider is asked before the
    // repository provider; if the first one throws, the second is never resolved.
    return provideClock(module, eldDbHelperInterfaceProvider.get(), repositoryInterfaceProvider.get());
  }

  public static SharedEldModule_ProvideClockFactory create(SharedEldModule module,
      Provider<EldDbHelperInterface> eldDbHelperInterfaceProvider,
      Provider<RepositoryInterface> repositoryInterfaceProvider) {
    return new SharedEldModule_ProvideClockFactory(module, eldDbHelperInterfaceProvider, repositoryInterfaceProvider);
  }

  public static Clock provideClock(SharedEldModule instance,
      EldDbHelperInterface eldDbHelperInterface, RepositoryInterface repositoryInterface) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClock(eldDbHelperInterface, repositoryInterface));
  }
}

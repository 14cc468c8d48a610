/*
 * Supplies the DatabaseController by passing SharedEldModule.provideDataBaseController the full
 * RepositoryInterface and a MissingDataController. Both are fetched from providers inside get(),
 * the repository first, so a failure in either surfaces only when a controller is requested, not
 * when the factory is built.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.RepositoryInterface;
import com.branetor.eldmain.core.malfunctions.MissingDataController;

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
public final class SharedEldModule_ProvideDataBaseControllerFactory implements Factory<DatabaseController> {
  private final SharedEldModule module;

  // The value is handed to the module as fullRepository, and because its type is the interface,
  // whichever binding Dagger holds for RepositoryInterface is what the controller receives.
  private final Provider<RepositoryInterface> fullRepositoryProvider;

  private final Provider<MissingDataController> missingDataControllerProvider;

  public SharedEldModule_ProvideDataBaseControllerFactory(SharedEldModule module,
      Provider<RepositoryInterface> fullRepositoryProvider,
      Provider<MissingDataController> missingDataControllerProvider) {
    this.module = module;
    this.fullRepositoryProvider = fullRepositoryProvider;
    this.missingDataControllerProvider = missingDataControllerProvider;
  }

  @Override
  public DatabaseController get() {
    // Each call makes a fresh module call, and this class holds no controller between calls
    // despite its Singleton scope metadata.
    return provideDataBaseController(module, fullRepositoryProvider.get(), missingDataControllerProvider.get());
  }

  public static SharedEldModule_ProvideDataBaseControllerFactory create(SharedEldModule module,
      Provider<RepositoryInterface> fullRepositoryProvider,
      Provider<MissingDataController> missingDataControllerProvider) {
    return new SharedEldModule_ProvideDataBaseControllerFactory(module, fullRepositoryProvider, missingDataControllerProvider);
  }

  public static DatabaseController provideDataBaseController(SharedEldModule instance,
      RepositoryInterface fullRepository, MissingDataController missingDataController) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBaseController(fullRepository, missingDataController));
  }
}

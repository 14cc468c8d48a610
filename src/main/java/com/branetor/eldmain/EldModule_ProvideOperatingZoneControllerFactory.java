/*
 * Supplies the ZoneCycleController binding to Dagger through
 * EldModule.provideOperatingZoneController, whose only input is a DatabaseController. get()
 * resolves that provider and delegates to the static provideOperatingZoneController, which rejects
 * a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideOperatingZoneControllerFactory implements Factory<ZoneCycleController> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  public EldModule_ProvideOperatingZoneControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  @Override
  public ZoneCycleController get() {
    // The DatabaseController is resolved on each call and the module method runs each time;
    // keeping a single ZoneCycleController, as the Singleton scope metadata suggests, relies on a
    // caching wrapper outside this class.
    return provideOperatingZoneController(module, databaseControllerProvider.get());
  }

  public static EldModule_ProvideOperatingZoneControllerFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider) {
    return new EldModule_ProvideOperatingZoneControllerFactory(module, databaseControllerProvider);
  }

  public static ZoneCycleController provideOperatingZoneController(EldModule instance,
      DatabaseController databaseController) {
    return Preconditions.checkNotNullFromProvides(instance.provideOperatingZoneController(databaseController));
  }
}

/*
 * Builds a LoggedDaysFetcher for Dagger from three dependencies: a SelectedDayController, a
 * DatabaseController and a UserController. The constructor or create() stores the module with one
 * Provider per dependency; get() resolves all three and hands them to the static
 * provideLoggedDaysFetcher, which calls EldModule.provideLoggedDaysFetcher and throws if that
 * returns null. The static method can also be called directly with objects that are already
 * resolved.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideLoggedDaysFetcherFactory implements Factory<LoggedDaysFetcher> {
  private final EldModule module;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  public EldModule_ProvideLoggedDaysFetcherFactory(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public LoggedDaysFetcher get() {
    // Java evaluates arguments left to right, so the selected-day, database and user providers are
    // resolved in that order before the module method runs; a provider that throws stops the build
    // before the module is reached.
    return provideLoggedDaysFetcher(module, selectedDayControllerProvider.get(), databaseControllerProvider.get(), userControllerProvider.get());
  }

  public static EldModule_ProvideLoggedDaysFetcherFactory create(EldModule module,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider) {
    return new EldModule_ProvideLoggedDaysFetcherFactory(module, selectedDayControllerProvider, databaseControllerProvider, userControllerProvider);
  }

  public static LoggedDaysFetcher provideLoggedDaysFetcher(EldModule instance,
      SelectedDayController selectedDayController, DatabaseController databaseController,
      UserController userController) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggedDaysFetcher(selectedDayController, databaseController, userController));
  }
}

/*
 * Supplies an ActiveIssueFragmentPresenter by passing a DatabaseController, a UserController and a
 * TruckDataController to EldModule.providesActiveIssueFragmentPresenter. Providers for the three
 * are stored at construction. get() pulls one value from each and routes them through the static
 * provide method, which calls the module and refuses a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.presentation.ActiveIssueFragmentPresenter;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds no presenter of its own, so each get() asks all three providers again and goes back to the
 * module.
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
public final class EldModule_ProvidesActiveIssueFragmentPresenterFactory implements Factory<ActiveIssueFragmentPresenter> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  public EldModule_ProvidesActiveIssueFragmentPresenterFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
  }

  @Override
  public ActiveIssueFragmentPresenter get() {
    // Arguments are evaluated left to right: database, then user, then truck data. An exception
    // from one provider ends the call before the next provider is asked.
    return providesActiveIssueFragmentPresenter(module, databaseControllerProvider.get(), userControllerProvider.get(), truckDataControllerProvider.get());
  }

  public static EldModule_ProvidesActiveIssueFragmentPresenterFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider) {
    return new EldModule_ProvidesActiveIssueFragmentPresenterFactory(module, databaseControllerProvider, userControllerProvider, truckDataControllerProvider);
  }

  public static ActiveIssueFragmentPresenter providesActiveIssueFragmentPresenter(EldModule instance,
      DatabaseController databaseController, UserController userController,
      TruckDataController truckDataController) {
    // Turns a null returned by the module into a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesActiveIssueFragmentPresenter(databaseController, userController, truckDataController));
  }
}

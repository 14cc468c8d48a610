/*
 * Builds a DeferralController by resolving four dependencies from providers and passing them to
 * EldModule.provideCanadaDeferralController. The instance factory holds the module and the
 * providers. get() pulls one value from each provider and routes them through the static
 * provideCanadaDeferralController, which callers that already hold instances can also call
 * directly. Construction resolves nothing, so the dependencies are created only when get() runs.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata. get() keeps no cached instance, so each call invokes the
 * module method again, and any reuse has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideCanadaDeferralControllerFactory implements Factory<DeferralController> {
  // Module instance whose provide method does the actual construction; this class only supplies
  // its arguments.
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  public EldModule_ProvideCanadaDeferralControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
  }

  @Override
  public DeferralController get() {
    // Java evaluates arguments left to right, so the providers are queried in the order database,
    // selected day, user, status. If one throws, the later ones are not queried and the module
    // method is never called.
    return provideCanadaDeferralController(module, databaseControllerProvider.get(), selectedDayControllerProvider.get(), userControllerProvider.get(), statusControllerProvider.get());
  }

  public static EldModule_ProvideCanadaDeferralControllerFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    return new EldModule_ProvideCanadaDeferralControllerFactory(module, databaseControllerProvider, selectedDayControllerProvider, userControllerProvider, statusControllerProvider);
  }

  public static DeferralController provideCanadaDeferralController(EldModule module,
      DatabaseController databaseController, SelectedDayController selectedDayController,
      UserController userController, StatusController statusController) {
    // checkNotNullFromProvides passes a non-null result through and throws NullPointerException if
    // the module returns null, so callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(module.provideCanadaDeferralController(databaseController, selectedDayController, userController, statusController));
  }
}

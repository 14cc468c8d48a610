/*
 * Supplies a StatusPairController by passing a DatabaseController, a UserController, a
 * RuleSetController and a SelectedDayController to EldModule.providesStatusPairController. The
 * providers are captured at construction. get() pulls one value from each and routes them through
 * the static method, which calls the module and checks for null. StatusPairController is also one
 * of the inputs that EldModule_ProvidesRecapPresenterFactory asks for.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.StatusPairController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded as metadata; this class keeps no controller, so each get()
 * call reaches the module again.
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
public final class EldModule_ProvidesStatusPairControllerFactory implements Factory<StatusPairController> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<RuleSetController> ruleSetControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  public EldModule_ProvidesStatusPairControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.ruleSetControllerProvider = ruleSetControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
  }

  @Override
  public StatusPairController get() {
    // Arguments are read left to right: database, user, rule set, selected day. A provider that
    // throws prevents the later ones from being asked and no controller is returned.
    return providesStatusPairController(module, databaseControllerProvider.get(), userControllerProvider.get(), ruleSetControllerProvider.get(), selectedDayControllerProvider.get());
  }

  public static EldModule_ProvidesStatusPairControllerFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RuleSetController> ruleSetControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    // Same as the constructor; the four providers are stored without null checks, so a missing one
    // only shows up when get() calls it.
    return new EldModule_ProvidesStatusPairControllerFactory(module, databaseControllerProvider, userControllerProvider, ruleSetControllerProvider, selectedDayControllerProvider);
  }

  public static StatusPairController providesStatusPairController(EldModule instance,
      DatabaseController databaseController, UserController userController,
      RuleSetController ruleSetController, SelectedDayController selectedDayController) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providesStatusPairController(databaseController, userController, ruleSetController, selectedDayController));
  }
}

/*
 * Supplies the singleton-scoped RuleSetController. It resolves a ZoneCycleController, a
 * DatabaseController and a UserController and passes them, in that order, to
 * EldModule.provideRuleSetController. The result is checked for null before it is returned, and
 * this class keeps no instance between calls.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EldModule_ProvideRuleSetControllerFactory implements Factory<RuleSetController> {
  private final EldModule module;

  // get() reads this provider first, so the zone-cycle provider is asked before the database
  // provider. Any side effect of building the zone-cycle controller happens before the database
  // controller is fetched.
  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  public EldModule_ProvideRuleSetControllerFactory(EldModule module,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public RuleSetController get() {
    // Each get() performs all three lookups and one module call. Holding a single
    // RuleSetController relies on whatever caches this factory, not on the factory.
    return provideRuleSetController(module, zoneCycleControllerProvider.get(), databaseControllerProvider.get(), userControllerProvider.get());
  }

  public static EldModule_ProvideRuleSetControllerFactory create(EldModule module,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider) {
    // Static equivalent of the constructor. Nothing is resolved or null-checked until get().
    return new EldModule_ProvideRuleSetControllerFactory(module, zoneCycleControllerProvider, databaseControllerProvider, userControllerProvider);
  }

  public static RuleSetController provideRuleSetController(EldModule instance,
      ZoneCycleController zoneCycleController, DatabaseController databaseController,
      UserController userController) {
    // The module's result goes through checkNotNullFromProvides, so a null RuleSetController
    // becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRuleSetController(zoneCycleController, databaseController, userController));
  }
}

/*
 * Hands a UserInteractionPresenter, built by EldModule from a UserController and a Clock, to a
 * Dagger graph. get() reads both providers and calls the static provide method, which delegates to
 * the module and throws a NullPointerException on a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.user.UserInteractionPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is declared as metadata only. This factory creates a new presenter on every
 * get().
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
public final class EldModule_ProvideUserInteractionPresenterFactory implements Factory<UserInteractionPresenter> {
  private final EldModule module;

  private final Provider<UserController> userControllerProvider;

  private final Provider<Clock> clockProvider;

  public EldModule_ProvideUserInteractionPresenterFactory(EldModule module,
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UserInteractionPresenter get() {
    // The user controller is resolved before the clock, following the module method's parameter
    // order.
    return provideUserInteractionPresenter(module, userControllerProvider.get(), clockProvider.get());
  }

  public static EldModule_ProvideUserInteractionPresenterFactory create(EldModule module,
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider) {
    return new EldModule_ProvideUserInteractionPresenterFactory(module, userControllerProvider, clockProvider);
  }

  public static UserInteractionPresenter provideUserInteractionPresenter(EldModule instance,
      UserController userController, Clock clock) {
    // The null check makes a missing presenter fail here, at provision time, rather than later at
    // its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractionPresenter(userController, clock));
  }
}

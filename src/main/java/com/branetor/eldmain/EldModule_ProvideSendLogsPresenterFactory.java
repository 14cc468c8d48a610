/*
 * Supplies a SendLogsPresenter by resolving a Clock, a SyncImpl and a UserController from their
 * providers. It passes them, with the stored EldModule, to provideSendLogsPresenter. Nothing is
 * resolved until get() is called, and every call builds a new presenter.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.SendLogsPresenter;
import com.branetor.eldmain.core.sync.SyncImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no scope name here, unlike the singleton-scoped factories beside it, so
 * this binding is recorded as unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideSendLogsPresenterFactory implements Factory<SendLogsPresenter> {
    private final EldModule module;

    private final Provider<Clock> clockProvider;

    private final Provider<SyncImpl> syncPresenterProvider;

   private final Provider<UserController> userControllerProvider;


  public EldModule_ProvideSendLogsPresenterFactory(EldModule module, Provider<Clock> clockProvider,
      Provider<SyncImpl> syncPresenterProvider, Provider<UserController> userControllerProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.syncPresenterProvider = syncPresenterProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public SendLogsPresenter get() {
    // Providers are queried left to right: clock, sync, then user. An exception from one stops the
    // rest, and no presenter is built.
    return provideSendLogsPresenter(module, clockProvider.get(), syncPresenterProvider.get(), userControllerProvider.get());
  }

  public static EldModule_ProvideSendLogsPresenterFactory create(EldModule module,
      Provider<Clock> clockProvider, Provider<SyncImpl> syncPresenterProvider,
      Provider<UserController> userControllerProvider) {
    return new EldModule_ProvideSendLogsPresenterFactory(module, clockProvider, syncPresenterProvider, userControllerProvider);
  }

  public static SendLogsPresenter provideSendLogsPresenter(EldModule instance, Clock clock,
      SyncImpl syncPresenter, UserController userController) {
    // A null return from the module is rejected with NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideSendLogsPresenter(clock, syncPresenter, userController));
  }
}

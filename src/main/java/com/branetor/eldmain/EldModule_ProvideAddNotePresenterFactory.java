/*
 * Supplies the AddDutyStatusNotePresenter binding through EldModule.provideAddNotePresenter, fed
 * with a database controller and a user controller. get resolves both providers and passes them to
 * the static provideAddNotePresenter, which rejects a null result. Making the presenter only once
 * is left to the component's wrapper; this factory builds one on every get.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.AddDutyStatusNotePresenter;
import com.branetor.eldmain.core.events.DatabaseController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The component wraps this factory in DoubleCheck, so the note presenter is made once.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideAddNotePresenterFactory implements Factory<AddDutyStatusNotePresenter> {
  private final EldModule module;

  /**
   * Resolved only when get runs, so the controller is not built until the presenter is first
   * needed.
   */
  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  public EldModule_ProvideAddNotePresenterFactory(EldModule module, Provider<DatabaseController> databaseControllerProvider, Provider<UserController> userControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public AddDutyStatusNotePresenter get() {
    // Providers are resolved in order: database controller first, then user controller.
    return provideAddNotePresenter(module, databaseControllerProvider.get(), userControllerProvider.get());
  }

  public static EldModule_ProvideAddNotePresenterFactory create(EldModule module, Provider<DatabaseController> databaseControllerProvider, Provider<UserController> userControllerProvider) {
    return new EldModule_ProvideAddNotePresenterFactory(module, databaseControllerProvider, userControllerProvider);
  }

  public static AddDutyStatusNotePresenter provideAddNotePresenter(EldModule module, DatabaseController databaseController, UserController userController) {
    // Throws a NullPointerException if the module returns null, rather than handing null on.
    return Preconditions.checkNotNullFromProvides(module.provideAddNotePresenter(databaseController, userController));
  }
}

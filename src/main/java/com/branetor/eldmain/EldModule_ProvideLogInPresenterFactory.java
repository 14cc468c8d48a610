/*
 * Supplies a LogInPresenter to Dagger by passing a UserController, taken from the stored provider,
 * to EldModule.provideLogInPresenter. get() resolves the provider and hands the result to the
 * static provideLogInPresenter, which rejects a null return; create() and the constructor only
 * store the module and the provider.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.LogInPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideLogInPresenterFactory implements Factory<LogInPresenter> {
  private final EldModule module;

  private final Provider<UserController> userControllerProvider;

  public EldModule_ProvideLogInPresenterFactory(EldModule module,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public LogInPresenter get() {
    // Each call resolves the UserController again and runs the module method again; nothing is
    // cached here even though the scope metadata names Singleton.
    return provideLogInPresenter(module, userControllerProvider.get());
  }

  public static EldModule_ProvideLogInPresenterFactory create(EldModule module,
      Provider<UserController> userControllerProvider) {
    return new EldModule_ProvideLogInPresenterFactory(module, userControllerProvider);
  }

  public static LogInPresenter provideLogInPresenter(EldModule instance,
      UserController userController) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogInPresenter(userController));
  }
}

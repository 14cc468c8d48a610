/*
 * Constructs LoginViewModel instances from a LoginInteractor obtained through a provider. get()
 * fetches the interactor and calls newInstance, which does only the constructor call and can be
 * used directly when an interactor is at hand.
 */
package com.branetor.mobile.login.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  public LoginViewModel_Factory(Provider<LoginInteractor> loginInteractorProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public LoginViewModel get() {
    // The interactor provider is asked again on every call, and a new view model is returned each
    // time.
    return newInstance(loginInteractorProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginInteractor> loginInteractorProvider) {
    return new LoginViewModel_Factory(loginInteractorProvider);
  }

  public static LoginViewModel newInstance(LoginInteractor loginInteractor) {
    return new LoginViewModel(loginInteractor);
  }
}

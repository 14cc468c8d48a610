/*
 * Fills the loginVMFactory field of a LoginFragment from a Dagger Provider. injectMembers asks the
 * stored provider for a value and passes it to the static injectLoginVMFactory, which only writes
 * the field, so callers that already hold a factory can skip the provider.
 */
package com.branetor.mobile.login.registration;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory<LoginViewModel>> loginVMFactoryProvider;

  public LoginFragment_MembersInjector(
      Provider<ViewModelFactory<LoginViewModel>> loginVMFactoryProvider) {
    this.loginVMFactoryProvider = loginVMFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelFactory<LoginViewModel>> loginVMFactoryProvider) {
    return new LoginFragment_MembersInjector(loginVMFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The provider is queried on every call, so whether fragments share one factory depends on how
    // its binding is scoped.
    injectLoginVMFactory(instance, loginVMFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.login.registration.LoginFragment.loginVMFactory")
  public static void injectLoginVMFactory(LoginFragment instance,
      ViewModelFactory<LoginViewModel> loginVMFactory) {
    instance.loginVMFactory = loginVMFactory;
  }
}

/*
 * Fills the dependencies of a LoginFragmentLogInHelper: a view-model factory for LoginViewModel
 * plus three presenters. injectMembers pulls one object from each of the four providers and
 * assigns it. Three of the assignments use this class's static helpers. The view-model factory is
 * set through LoginFragment_MembersInjector instead, so the instance must be accepted where that
 * injector expects its own target type.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.dutystatus.LogInPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.login.registration.LoginFragment_MembersInjector;
import com.branetor.mobile.login.registration.LoginViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragmentLogInHelper_MembersInjector implements MembersInjector<LoginFragmentLogInHelper> {
  // Providers are stored at construction and are not called until injectMembers runs.
  private final Provider<ViewModelFactory<LoginViewModel>> loginVMFactoryProvider;

  private final Provider<LogInPresenter> logInPresenterProvider;

  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<UserAccessPresenter> userAccessPresenterProvider;

  public LoginFragmentLogInHelper_MembersInjector(
      Provider<ViewModelFactory<LoginViewModel>> loginVMFactoryProvider,
      Provider<LogInPresenter> logInPresenterProvider, Provider<SyncImpl> syncPresenterProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    this.loginVMFactoryProvider = loginVMFactoryProvider;
    this.logInPresenterProvider = logInPresenterProvider;
    this.syncPresenterProvider = syncPresenterProvider;
    this.userAccessPresenterProvider = userAccessPresenterProvider;
  }

  public static MembersInjector<LoginFragmentLogInHelper> create(
      Provider<ViewModelFactory<LoginViewModel>> loginVMFactoryProvider,
      Provider<LogInPresenter> logInPresenterProvider, Provider<SyncImpl> syncPresenterProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider) {
    return new LoginFragmentLogInHelper_MembersInjector(loginVMFactoryProvider, logInPresenterProvider, syncPresenterProvider, userAccessPresenterProvider);
  }

  // Assigns the factory first, then the login, sync and user-access presenters. Each get runs once
  // per call, so injecting again assigns whatever the providers return at that time.
  @Override
  public void injectMembers(LoginFragmentLogInHelper instance) {
    // This field is written by the other injector's helper, not by one defined here.
    LoginFragment_MembersInjector.injectLoginVMFactory(instance, loginVMFactoryProvider.get());
    injectLogInPresenter(instance, logInPresenterProvider.get());
    injectSyncPresenter(instance, syncPresenterProvider.get());
    injectUserAccessPresenter(instance, userAccessPresenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.LoginFragmentLogInHelper.logInPresenter")
  public static void injectLogInPresenter(LoginFragmentLogInHelper instance,
      LogInPresenter logInPresenter) {
    instance.logInPresenter = logInPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.LoginFragmentLogInHelper.syncPresenter")
  public static void injectSyncPresenter(LoginFragmentLogInHelper instance, SyncImpl syncPresenter) {
    // Direct field write, where the field takes the SyncImpl type itself.
    instance.syncPresenter = syncPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.LoginFragmentLogInHelper.userAccessPresenter")
  public static void injectUserAccessPresenter(LoginFragmentLogInHelper instance,
      UserAccessPresenter userAccessPresenter) {
    instance.userAccessPresenter = userAccessPresenter;
  }
}

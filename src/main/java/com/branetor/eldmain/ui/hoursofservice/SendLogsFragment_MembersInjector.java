/*
 * Fills the three @Inject fields of SendLogsFragment from Dagger providers. Each injectMembers
 * call takes one fresh value from every provider, in the order presenter, user controller, clock.
 * It writes each value straight into the package-visible field through the static inject methods,
 * which can also be called on their own.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.SendLogsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendLogsFragment_MembersInjector implements MembersInjector<SendLogsFragment> {
  private final Provider<SendLogsPresenter> sendLogsPresenterProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<Clock> clockProvider;

  public SendLogsFragment_MembersInjector(Provider<SendLogsPresenter> sendLogsPresenterProvider,
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider) {
    this.sendLogsPresenterProvider = sendLogsPresenterProvider;
    this.userControllerProvider = userControllerProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * A static factory that gives the same result as the constructor; it holds the providers without
   * calling them.
   */
  public static MembersInjector<SendLogsFragment> create(
      Provider<SendLogsPresenter> sendLogsPresenterProvider,
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider) {
    return new SendLogsFragment_MembersInjector(sendLogsPresenterProvider, userControllerProvider, clockProvider);
  }

  /**
   * Called from the fragment's onCreate through Injector. Whether each get() returns a shared or a
   * new object depends on the provider's binding.
   */
  @Override
  public void injectMembers(SendLogsFragment instance) {
    injectSendLogsPresenter(instance, sendLogsPresenterProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * The annotation records which field this method assigns. Assignment is direct, so the field
   * must stay non-private.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.SendLogsFragment.sendLogsPresenter")
  public static void injectSendLogsPresenter(SendLogsFragment instance,
      SendLogsPresenter sendLogsPresenter) {
    instance.sendLogsPresenter = sendLogsPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.SendLogsFragment.userController")
  public static void injectUserController(SendLogsFragment instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.SendLogsFragment.clock")
  public static void injectClock(SendLogsFragment instance, Clock clock) {
    instance.clock = clock;
  }
}

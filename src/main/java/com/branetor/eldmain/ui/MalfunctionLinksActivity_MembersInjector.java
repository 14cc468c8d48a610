/*
 * Fills MalfunctionLinksActivity's five @Inject fields from Providers. The constructor and create
 * only store the providers. Each injectMembers call asks every provider for a value once and
 * writes it straight into the matching package-private field through a static helper. The static
 * helpers can also be called alone to set a single field, for example in a test.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.dutystatus.LastMotionStatusPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.truck.ConnectionStatePresenter;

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
public final class MalfunctionLinksActivity_MembersInjector implements MembersInjector<MalfunctionLinksActivity> {
  // Each provider decides whether get returns a shared or a new instance, and this class only
  // stores it.
  private final Provider<UserController> userControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<ConnectionStatePresenter> connectionStatePresenterProvider;

  private final Provider<LastMotionStatusPresenter> lastMotionStatusPresenterProvider;

  private final Provider<ToastDisplayer> toastDisplayerProvider;

  public MalfunctionLinksActivity_MembersInjector(Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<ConnectionStatePresenter> connectionStatePresenterProvider,
      Provider<LastMotionStatusPresenter> lastMotionStatusPresenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    this.userControllerProvider = userControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.connectionStatePresenterProvider = connectionStatePresenterProvider;
    this.lastMotionStatusPresenterProvider = lastMotionStatusPresenterProvider;
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  public static MembersInjector<MalfunctionLinksActivity> create(
      Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<ConnectionStatePresenter> connectionStatePresenterProvider,
      Provider<LastMotionStatusPresenter> lastMotionStatusPresenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    // This does the same as calling the constructor, with the arguments in the same order.
    return new MalfunctionLinksActivity_MembersInjector(userControllerProvider, malfunctionControllerProvider, connectionStatePresenterProvider, lastMotionStatusPresenterProvider, toastDisplayerProvider);
  }

  @Override
  public void injectMembers(MalfunctionLinksActivity instance) {
    // The fields are written in a fixed order, and a provider that throws stops the fields after
    // it from being set.
    injectUserController(instance, userControllerProvider.get());
    injectMalfunctionController(instance, malfunctionControllerProvider.get());
    injectConnectionStatePresenter(instance, connectionStatePresenterProvider.get());
    injectLastMotionStatusPresenter(instance, lastMotionStatusPresenterProvider.get());
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  // The annotation string names the exact field that this helper writes.
  @InjectedFieldSignature("com.branetor.eldmain.ui.MalfunctionLinksActivity.userController")
  public static void injectUserController(MalfunctionLinksActivity instance,
      UserController userController) {
    instance.userController = userController;
  }

  // It assigns directly with no null check, so a null argument leaves the field null.
  @InjectedFieldSignature("com.branetor.eldmain.ui.MalfunctionLinksActivity.malfunctionController")
  public static void injectMalfunctionController(MalfunctionLinksActivity instance,
      MalfunctionController malfunctionController) {
    instance.malfunctionController = malfunctionController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.MalfunctionLinksActivity.connectionStatePresenter")
  public static void injectConnectionStatePresenter(MalfunctionLinksActivity instance,
      ConnectionStatePresenter connectionStatePresenter) {
    instance.connectionStatePresenter = connectionStatePresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.MalfunctionLinksActivity.lastMotionStatusPresenter")
  public static void injectLastMotionStatusPresenter(MalfunctionLinksActivity instance,
      LastMotionStatusPresenter lastMotionStatusPresenter) {
    instance.lastMotionStatusPresenter = lastMotionStatusPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.MalfunctionLinksActivity.toastDisplayer")
  public static void injectToastDisplayer(MalfunctionLinksActivity instance,
      ToastDisplayer toastDisplayer) {
    // Direct field access depends on this class sharing the activity's package, since the field
    // has no access modifier.
    instance.toastDisplayer = toastDisplayer;
  }
}

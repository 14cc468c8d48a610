/*
 * Produces LastMotionStatusPresenter by resolving a MotionStatus and a UserController, in that
 * order, inside get(). It then passes both to EldModule.provideLastMotionStatusPresenter, and a
 * null result is rejected by the static provide method. No scope is declared.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.LastMotionStatusPresenter;
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, and get() caches nothing, so every request
 * builds a new presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldModule_ProvideLastMotionStatusPresenterFactory implements Factory<LastMotionStatusPresenter> {
  private final EldModule module;

  private final Provider<MotionStatus> motionStatusProvider;

  private final Provider<UserController> userControllerProvider;

  public EldModule_ProvideLastMotionStatusPresenterFactory(EldModule module,
      Provider<MotionStatus> motionStatusProvider,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.motionStatusProvider = motionStatusProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public LastMotionStatusPresenter get() {
    // The MotionStatus is resolved before the UserController, and both are resolved again on every
    // call.
    return provideLastMotionStatusPresenter(module, motionStatusProvider.get(), userControllerProvider.get());
  }

  public static EldModule_ProvideLastMotionStatusPresenterFactory create(EldModule module,
      Provider<MotionStatus> motionStatusProvider,
      Provider<UserController> userControllerProvider) {
    return new EldModule_ProvideLastMotionStatusPresenterFactory(module, motionStatusProvider, userControllerProvider);
  }

  public static LastMotionStatusPresenter provideLastMotionStatusPresenter(EldModule module,
      MotionStatus motionStatus, UserController userController) {
    // A null returned by the module raises a NullPointerException here rather than being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideLastMotionStatusPresenter(motionStatus, userController));
  }
}

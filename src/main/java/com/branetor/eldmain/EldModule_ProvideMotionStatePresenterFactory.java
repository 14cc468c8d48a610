/*
 * Supplies a MotionStatePresenter to Dagger by feeding a ComputeStatusController into
 * EldModule.provideMotionStatePresenter. The constructor and create() store the module and the
 * provider; get() resolves the provider and calls the static provideMotionStatePresenter, which
 * throws if the module returns null. The binding carries empty scope metadata, so it is unscoped.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;
import com.branetor.eldmain.core.truck.MotionStatePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideMotionStatePresenterFactory implements Factory<MotionStatePresenter> {
  private final EldModule module;

  private final Provider<ComputeStatusController> computeStatusControllerProvider;

  public EldModule_ProvideMotionStatePresenterFactory(EldModule module,
      Provider<ComputeStatusController> computeStatusControllerProvider) {
    this.module = module;
    this.computeStatusControllerProvider = computeStatusControllerProvider;
  }

  @Override
  public MotionStatePresenter get() {
    return provideMotionStatePresenter(module, computeStatusControllerProvider.get());
  }

  public static EldModule_ProvideMotionStatePresenterFactory create(EldModule module,
      Provider<ComputeStatusController> computeStatusControllerProvider) {
    return new EldModule_ProvideMotionStatePresenterFactory(module, computeStatusControllerProvider);
  }

  public static MotionStatePresenter provideMotionStatePresenter(EldModule instance,
      ComputeStatusController computeStatusController) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // code that asked for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMotionStatePresenter(computeStatusController));
  }
}

/*
 * Supplies a ComplianceTimerPresenter by fetching a ViolationStatusController and a MotionStatus
 * from their providers and passing both to EldModule.provideComplianceTimerPresenter, which does
 * the construction. The result is checked for null before it is returned.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.ComplianceTimerPresenter;
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
import com.branetor.eldmain.core.violation.ViolationStatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata, and nothing in this class caches, so repeated
 * get() calls reach the module method each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EldModule_ProvideComplianceTimerPresenterFactory implements Factory<ComplianceTimerPresenter> {
  private final EldModule module;

  private final Provider<ViolationStatusController> violationStatusControllerProvider;

  private final Provider<MotionStatus> motionStatusProvider;

  public EldModule_ProvideComplianceTimerPresenterFactory(EldModule module,
      Provider<ViolationStatusController> violationStatusControllerProvider,
      Provider<MotionStatus> motionStatusProvider) {
    this.module = module;
    this.violationStatusControllerProvider = violationStatusControllerProvider;
    this.motionStatusProvider = motionStatusProvider;
  }

  @Override
  public ComplianceTimerPresenter get() {
    // The violation controller is fetched before the motion status, so if the first provider
    // throws, the second is never queried.
    return provideComplianceTimerPresenter(module, violationStatusControllerProvider.get(), motionStatusProvider.get())
;  }

  public static EldModule_ProvideComplianceTimerPresenterFactory create(EldModule module,
      Provider<ViolationStatusController> violationStatusControllerProvider,
      Provider<MotionStatus> motionStatusProvider) {
    return new EldModule_ProvideComplianceTimerPresenterFactory(module, violationStatusControllerProvider, motionStatusProvider);
  }

  public static ComplianceTimerPresenter provideComplianceTimerPresenter(EldModule instance,
      ViolationStatusController violationStatusController, MotionStatus motionStatus) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideComplianceTimerPresenter(violationStatusController, motionStatus));
  }
}

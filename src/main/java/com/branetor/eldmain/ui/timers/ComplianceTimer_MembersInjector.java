/*
 * Sets the single injected presenter field of a ComplianceTimer. create stores the provider, and
 * injectMembers fetches one value from it and writes it straight into the fragment's
 * package-visible field through the static setter.
 */
package com.branetor.eldmain.ui.timers;

import com.branetor.eldmain.core.dutystatus.ComplianceTimerPresenter;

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
public final class ComplianceTimer_MembersInjector implements MembersInjector<ComplianceTimer> {
  private final Provider<ComplianceTimerPresenter> complianceTimerPresenterProvider;

  public ComplianceTimer_MembersInjector(
      Provider<ComplianceTimerPresenter> complianceTimerPresenterProvider) {
    this.complianceTimerPresenterProvider = complianceTimerPresenterProvider;
  }

  public static MembersInjector<ComplianceTimer> create(
      Provider<ComplianceTimerPresenter> complianceTimerPresenterProvider) {
    return new ComplianceTimer_MembersInjector(complianceTimerPresenterProvider);
  }

  // The provider's get is called once per injection, so each call may refill the field with a new
  // presenter, depending on how it is bound.
  @Override
  public void injectMembers(ComplianceTimer instance) {
    injectComplianceTimerPresenter(instance, complianceTimerPresenterProvider.get());
  }

  // Direct field access only works because ComplianceTimer is in this same package.
  @InjectedFieldSignature("com.branetor.eldmain.ui.timers.ComplianceTimer.complianceTimerPresenter")
  public static void injectComplianceTimerPresenter(ComplianceTimer instance,
      ComplianceTimerPresenter complianceTimerPresenter) {
    instance.complianceTimerPresenter = complianceTimerPresenter;
  }
}
